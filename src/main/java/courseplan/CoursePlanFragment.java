/*
 * Dialog fragment that inflates content_general and gets its CoursePlanViewModel through the
 * injected factory.
 */
package courseplan;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;

import base.BaseDialogFragment;

/**
 * Course plan dialog. Registered in the component; no screen opens it yet, and it shows the general
 * content layout.
 */
public class CoursePlanFragment extends BaseDialogFragment<ViewDataBinding, CoursePlanViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.content_general;
    }

    /**
     * 17 is the variable id that the bindings in this code route to setViewModel.
     */
    @Override
    public int getBindingVariable() {
        return 17;
    }

    /**
     * ViewModelProvider hands back the same instance for this fragment on every call, so repeated
     * calls share one view model.
     */
    @Override
    public CoursePlanViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(CoursePlanViewModel.class);
    }
}
