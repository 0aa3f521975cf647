/*
 * Gives the base dialog fragment its layout, a binding variable id and a view model taken from the
 * injected factory.
 */
package consultationpayment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

import javax.inject.Inject;

import base.BaseDialogFragment;

/**
 * Consultation payment dialog. Registered in the component; no screen opens it yet, and it shows the general
 * content layout.
 */
public class ConsultationPaymentFragment extends BaseDialogFragment<ViewDataBinding, ConsultationPaymentViewModel> {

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
    public ConsultationPaymentViewModel getViewModel() {
        // Scoped to this dialog fragment, so the same view model instance is returned across calls
        // and configuration changes.
        return new ViewModelProvider(this, viewModelFactory).get(ConsultationPaymentViewModel.class);
    }
}
