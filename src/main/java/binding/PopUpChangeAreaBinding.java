/*
 * Wraps the root of pop_up_change_area and passes it to LayoutBinding with no view ids, so it
 * holds no child views.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of pop_up_change_area, a layout that only the mapper names: no screen shows it.
 */
public class PopUpChangeAreaBinding extends LayoutBinding {

    public PopUpChangeAreaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
