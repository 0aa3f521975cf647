/*
 * Hands the base class the day_text id and, through textOf, each booking day's formatted date as
 * that row's text.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.BookingDay;

/**
 * One day the provider can take the booking on.
 */
public class BookingDayItemBinding extends TextItemBinding<BookingDay> {

    public BookingDayItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.day_text);
    }

    @Override
    protected String textOf(BookingDay item) {
        return item.getFormattedDate();
    }
}
