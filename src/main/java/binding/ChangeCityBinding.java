/*
 * Only the root goes to the super call, so this binding looks up no child views.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_change_city: the layout's views are looked up by no screen code.
 */
public class ChangeCityBinding extends LayoutBinding {

    public ChangeCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
