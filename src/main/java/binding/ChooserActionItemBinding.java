/*
 * Keeps only the root view; since no ids are passed up, the binding exposes no child views.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_chooser_action, a layout that only the mapper names: no screen shows it.
 */
public class ChooserActionItemBinding extends LayoutBinding {

    public ChooserActionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
