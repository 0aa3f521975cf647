/*
 * Reuses the package row whole: the same constructor argument, name and price, so both rows bind
 * alike.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * One service of a booking: its name and the price it was booked at, as a package's row.
 */
public class BookingDetailsServiceItemBinding extends BookingDetailsPackageItemBinding {

    public BookingDetailsServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
