/*
 * Binds the filter result row's root without mapping any child view, so the row has no fields and
 * rejects every variable.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_filter_result, a layout that only the mapper names: no screen shows it.
 */
public class FilterResultItemBinding extends LayoutBinding {

    public FilterResultItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
