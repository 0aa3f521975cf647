/*
 * The super call receives the root and no ids, so no child view is held here.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_choose_city, a layout that only the mapper names: no screen shows it.
 */
public class ChooseCityItemBinding extends LayoutBinding {

    public ChooseCityItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
