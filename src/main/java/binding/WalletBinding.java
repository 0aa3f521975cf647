/*
 * Gives the base binding the root and no view ids; there are no fields and no variables to set.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_wallet: the layout's views are looked up by no screen code.
 */
public class WalletBinding extends LayoutBinding {

    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
