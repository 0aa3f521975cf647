/*
 * Looks up no views and handles no variables; the constructor only passes the root on to
 * LayoutBinding.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_wallet_transaction, a layout that only the mapper names: no screen shows it.
 */
public class WalletTransactionItemBinding extends LayoutBinding {

    public WalletTransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
