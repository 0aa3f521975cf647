/*
 * Holds only the root view: the super call receives no ids, so there is nothing to bind or listen
 * to.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of app_bar_layout, a layout that only the mapper names: no screen shows it.
 */
public class AppBarLayoutBinding extends LayoutBinding {

    public AppBarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
