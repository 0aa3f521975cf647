/*
 * Supplies only the layout, the binding variable and a null view model to BaseActivity, so the
 * screen shows its layout with no view model behind it.
 */
package com.evrivo.glamera.ui.provider_details.working_times;

import com.evrivo.diva.R;

import base.BaseActivity;
import base.BaseViewModel;
import binding.ProviderWorkingTimesBinding;

/**
 * Provider's working-times screen. Registered in the component; no screen opens it yet. It has no view model.
 */
public class ProviderWorkingTimesActivity extends BaseActivity<ProviderWorkingTimesBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_working_times;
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
