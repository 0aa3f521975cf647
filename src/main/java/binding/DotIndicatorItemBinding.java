/*
 * Gives the dot indicator layout a binding that maps no ids and binds no variable; every call
 * falls through to the base class defaults.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_dot_indicator_layout, a layout that only the mapper names: no screen shows it.
 */
public class DotIndicatorItemBinding extends LayoutBinding {

    public DotIndicatorItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
