/*
 * Holds the root view only; no ids go to the super call, so the binding offers no views or
 * variables.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_booking_list, which no screen shows: the bookings tab lists its bookings in
 * fragment_booking_tabs.
 */
public class BookingListFragmentBinding extends LayoutBinding {

    public BookingListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
