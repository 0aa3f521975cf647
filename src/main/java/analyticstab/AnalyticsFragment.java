/*
 * Fragment for the analytics tab. It inflates the general state layout and gets its view model
 * from the factory held by BaseFragment. It hands the base class the binding variable id through
 * which that view model reaches the layout.
 */
package analyticstab;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import base.BaseFragment;

/**
 * Analytics tab. Registered in the component; no screen opens it yet, and it shows the general
 * content layout.
 */
public class AnalyticsFragment extends BaseFragment<ViewDataBinding, AnalyticsViewModel> {

    @Inject
    AppPreferences appPreferences;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Override
    public int getLayoutId() {
        return R.layout.content_general;
    }

    @Override
    public int getBindingVariable() {
        // ContentGeneralBinding.setVariable accepts 17 and passes the value to its setViewModel,
        // so the state view follows this tab's view model.
        return 17;
    }

    @Override
    public AnalyticsViewModel getViewModel() {
        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's store lives.
        return new ViewModelProvider(this, viewModelFactory).get(AnalyticsViewModel.class);
    }
}
