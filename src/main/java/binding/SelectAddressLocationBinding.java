/*
 * Passes no view ids to super, so this binding exposes no view fields and handles no variables of
 * its own.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_select_address_location: the layout's views are looked up by no screen code.
 */
public class SelectAddressLocationBinding extends LayoutBinding {

    public SelectAddressLocationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
