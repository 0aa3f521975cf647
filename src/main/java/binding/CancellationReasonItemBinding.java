/*
 * Holds the root view and nothing else; with no ids passed up, no child views are looked up.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_cancellation_reason, a layout that only the mapper names: no screen shows it.
 */
public class CancellationReasonItemBinding extends LayoutBinding {

    public CancellationReasonItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
