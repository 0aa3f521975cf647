/*
 * Binds the layout's root alone: no ids go to the super call, so no child views are held.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_add_new_address: the layout's views are looked up by no screen code.
 */
public class AddNewAddressBinding extends LayoutBinding {

    public AddNewAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
