/*
 * Gives the base activity the app feedback layout, the binding variable id and a view model built
 * by the injected factory, with no screen logic of its own.
 */
package com.evrivo.glamera.ui.profile.about.app_feedback;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

import javax.inject.Inject;

import base.BaseActivity;
import binding.AppFeedbackBinding;

/**
 * App feedback screen. Registered in the component; no screen opens it yet.
 */
public class AppFeedbackActivity extends BaseActivity<AppFeedbackBinding, AppFeedbackViewModel> {

    @Inject
    AppPreferences appPreferences;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_feedback;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public AppFeedbackViewModel getViewModel() {
        // ViewModelProvider returns the instance already stored for this activity, so repeated
        // getViewModel calls share one view model.
        return new ViewModelProvider(this, viewModelFactory).get(AppFeedbackViewModel.class);
    }
}
