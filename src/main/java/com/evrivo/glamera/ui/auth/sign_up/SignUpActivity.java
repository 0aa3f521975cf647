/*
 * Ties the sign-up layout to SignUpViewModel through the shared BaseActivity, which takes the
 * layout id, the binding variable and the view model from the overrides below.
 */
package com.evrivo.glamera.ui.auth.sign_up;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

import javax.inject.Inject;

import base.BaseActivity;
import binding.SignUpBinding;

/**
 * Sign-up screen. Registered in the component; no screen opens it yet.
 */
public class SignUpActivity extends BaseActivity<SignUpBinding, SignUpViewModel> {

    @Inject
    AppPreferences appPreferences;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public SignUpViewModel getViewModel() {
        // ViewModelProvider hands back the same instance for this activity on each call.
        return new ViewModelProvider(this, viewModelFactory).get(SignUpViewModel.class);
    }
}
