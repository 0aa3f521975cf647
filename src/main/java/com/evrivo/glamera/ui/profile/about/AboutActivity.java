/*
 * Shows the about entries and reacts to the view model's page event. openPage matches the event's
 * id against the three entry view ids and opens the HTML viewer with that page's title and key.
 */
package com.evrivo.glamera.ui.profile.about;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;

import base.BaseActivity;
import binding.AboutBinding;

/**
 * The about page: each entry opens its text, which the HTML viewer loads by the page's key.
 */
public class AboutActivity extends BaseActivity<AboutBinding, AboutViewModel> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public AboutViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(AboutViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // The event carries a view id, which openPage compares with R.id values.
        getViewModel().getPageEvent().observe(this, this::openPage);
    }

    @Override
    protected void setupViews() {
        showToolbar(getBinding().toolbarLayout, R.string.about);
    }

    private void openPage(Integer pageId) {
        // An id that matches none of the three entries opens nothing.
        if (pageId == R.id.about_app_entry) {
            // Each title comes from resources, while the key is a fixed string passed as is.
            HTMLViewerActivity.launchWithApiKey(this, getString(R.string.about_app), "AboutApp");
        } else if (pageId == R.id.terms_entry) {
            HTMLViewerActivity.launchWithApiKey(this, getString(R.string.terms_and_conditions), "TermsAndConditions");
        } else if (pageId == R.id.privacy_entry) {
            HTMLViewerActivity.launchWithApiKey(this, getString(R.string.privacy_policy), "PrivacyPolicy");
        }
    }
}
