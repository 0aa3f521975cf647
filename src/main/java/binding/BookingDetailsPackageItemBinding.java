/*
 * Gives the shared name-and-price row base a booked item's name and the price stored on it; the
 * constructor hands the base class the number 8 as it stands.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrivo.glamera.data.model.api.BookingItem;

/**
 * One package of a booking: its name and the price it was booked at.
 */
public class BookingDetailsPackageItemBinding extends NamePriceItemBinding<BookingItem> {

    public BookingDetailsPackageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 8);
    }

    @Override
    protected String nameOf(BookingItem item) {
        return item.getName();
    }

    @Override
    protected double priceOf(BookingItem item) {
        return item.getPrice();
    }
}
