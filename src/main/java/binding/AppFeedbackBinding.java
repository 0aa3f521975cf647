/*
 * Passes just the root to the super call, so the binding offers no child views or variables.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_app_feedback: the layout's views are looked up by no screen code.
 */
public class AppFeedbackBinding extends LayoutBinding {

    public AppFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
