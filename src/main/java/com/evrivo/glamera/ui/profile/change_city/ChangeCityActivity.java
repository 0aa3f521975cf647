/*
 * Gives the base activity the change-city layout, the binding variable id and a view model built
 * by the injected factory, with no screen logic of its own.
 */
package com.evrivo.glamera.ui.profile.change_city;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

import javax.inject.Inject;

import base.BaseActivity;
import binding.ChangeCityBinding;

/**
 * Change-city screen. Registered in the component; no screen opens it yet.
 */
public class ChangeCityActivity extends BaseActivity<ChangeCityBinding, ChangeCityViewModel> {

    @Inject
    AppPreferences appPreferences;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_city;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public ChangeCityViewModel getViewModel() {
        // ViewModelProvider hands back the instance already stored for this activity, so every
        // call shares one view model.
        return new ViewModelProvider(this, viewModelFactory).get(ChangeCityViewModel.class);
    }
}
