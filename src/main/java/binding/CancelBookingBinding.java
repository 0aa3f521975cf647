/*
 * Binds the root view alone: the super call is given no ids, so no child view is held.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_cancel_booking: the layout's views are looked up by no screen code.
 */
public class CancelBookingBinding extends LayoutBinding {

    public CancelBookingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
