/*
 * Supplies the three values a BaseFragment asks for: the layout to inflate, the binding variable
 * id and the view model. The AppPreferences field is filled by injection.
 */
package bookings;

import androidx.databinding.ViewDataBinding;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

import javax.inject.Inject;

import base.BaseFragment;
import base.BaseViewModel;

/**
 * Business details tab. Registered in the component; no screen opens it yet, and it shows the general
 * content layout. It has no view model.
 */
public class BusinessDetailsFragment extends BaseFragment<ViewDataBinding, BaseViewModel> {

    @Inject
    AppPreferences appPreferences;

    @Override
    public int getLayoutId() {
        return R.layout.content_general;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }
}
