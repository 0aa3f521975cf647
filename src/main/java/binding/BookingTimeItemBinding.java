/*
 * Passes the base class the time_text id and, through textOf, the value of getTime12Format as each
 * time row's text.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.BookingTime;

/**
 * One time the provider can take the booking on.
 */
public class BookingTimeItemBinding extends TextItemBinding<BookingTime> {

    public BookingTimeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.time_text);
    }

    @Override
    protected String textOf(BookingTime item) {
        return item.getTime12Format();
    }
}
