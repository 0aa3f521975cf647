/*
 * Wraps the root of activity_provider_working_times and passes it to LayoutBinding with no view
 * ids, so it holds no child views.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_provider_working_times: the layout's views are looked up by no screen code.
 */
public class ProviderWorkingTimesBinding extends LayoutBinding {

    public ProviderWorkingTimesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
