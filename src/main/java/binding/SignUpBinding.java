/*
 * Hands the root to the base binding with no view ids, so it exposes no views and adds no variable
 * handling.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_sign_up: the layout's views are looked up by no screen code.
 */
public class SignUpBinding extends LayoutBinding {

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
