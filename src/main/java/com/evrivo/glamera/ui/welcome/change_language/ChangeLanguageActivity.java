/*
 * Waits for ChangeLanguageViewModel to report the chosen language, then applies it and routes on
 * from the stored session. The event fires only from the view model's chooseLanguage, which saves
 * the choice before this screen hears of it.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;

import javax.inject.Inject;

import base.BaseActivity;
import binding.ChangeLanguageBinding;

/**
 * Language choice, Arabic or English. The chosen language is applied and the next screen opens as
 * the splash routes: home for a signed-in client or a guest, else sign in.
 */
public class ChangeLanguageActivity extends BaseActivity<ChangeLanguageBinding, ChangeLanguageViewModel> {

    @Inject
    AppPreferences appPreferences;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeLanguageActivity.class));
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getLanguageChosen().observe(this, this::onLanguageChosen);
    }

    private void onLanguageChosen(String language) {
        // The language is applied before the next screen is started.
        setLanguage(language);
        // Only the sign-in branch finishes this screen here. The home branch starts home and
        // leaves this activity to that screen's handling.
        if (appPreferences.isLoggedIn() || appPreferences.isGuest()) {
            HomeActivity.start(this);
        } else {
            SignInActivity.start(this);
            finish();
        }
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_language;
    }

    @Override
    public ChangeLanguageViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ChangeLanguageViewModel.class);
    }
}
