/*
 * Keeps the root view only: the super call gets no ids, so no child view is looked up here.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_area, a layout that only the mapper names: no screen shows it.
 */
public class AreaItemBinding extends LayoutBinding {

    public AreaItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
