/*
 * Fragment shell for the provider features tab: it gives the base fragment a layout id, a binding
 * variable and a view model from the injected factory, and adds no behaviour of its own.
 */
package providerfeatures;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

import javax.inject.Inject;

import base.BaseFragment;

/**
 * Provider features tab. Registered in the component; no screen opens it yet, and it shows the general
 * content layout.
 */
public class ProviderFeaturesFragment extends BaseFragment<ViewDataBinding, ProviderFeaturesViewModel> {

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
    public ProviderFeaturesViewModel getViewModel() {
        // Scoped to this fragment, so the view model, and with it both repositories, lasts until
        // the fragment is finally destroyed.
        return new ViewModelProvider(this, viewModelFactory).get(ProviderFeaturesViewModel.class);
    }
}
