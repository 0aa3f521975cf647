/*
 * Attaches a binding with no ids to the filter layout's root; views holds only slot 0 and no
 * variable is accepted.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of filter_fragment, a layout that only the mapper names: no screen shows it.
 */
public class FilterFragmentBinding extends LayoutBinding {

    public FilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
