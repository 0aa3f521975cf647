/*
 * Looks up no views and takes no variables of its own; the constructor only hands the root to
 * LayoutBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_wallet_months, a layout that only the mapper names: no screen shows it.
 */
public class WalletMonthsItemBinding extends LayoutBinding {

    public WalletMonthsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
