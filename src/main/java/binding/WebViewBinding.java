/*
 * Passes only the root to the base binding, with no ids, so no view fields or variables exist
 * here.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_web_view: the layout's views are looked up by no screen code.
 */
public class WebViewBinding extends LayoutBinding {

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
