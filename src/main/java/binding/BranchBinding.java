/*
 * Passes only the root to the super call, so no child view is looked up.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * item_branch: only the mapper names this layout; it binds nothing.
 */
public class BranchBinding extends LayoutBinding {

    public BranchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
