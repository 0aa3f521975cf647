/*
 * Lets the user turn push notifications, SMS and email on or off with three switches. setupViews
 * first restores the stored choices from AppPreferences into the switches, then attaches the
 * listeners. Each toggle updates its section's look, writes the changed flag into the one shared
 * settings request, saves that whole object to preferences and sends it to the backend.
 * handleUpdateResult then shows either the server's message or the error for each reply.
 */
package com.evrivo.glamera.ui.profile.notification_settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.suke.widget.SwitchButton;

import base.BaseActivity;

import binding.NotificationSettingsBinding;

public class NotificationSettingsActivity extends BaseActivity<NotificationSettingsBinding, NotificationSettingsViewModel> {

    /**
     * Assigned by NotificationSettingsActivityMembersInjector, so it must stay visible to that
     * class in this package.
     */
    AppPreferences appPreferences;
    /**
     * Shared by all three toggle handlers; each writes one flag and then sends the whole object,
     * so every request carries all three flags.
     */
    private UpdateNotificationSettingsRequest settings;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_settings;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NotificationSettingsActivity.class));
    }

    @Override
    protected void observeViewModel() {

        getViewModel().getResultData().observe(this, this::handleUpdateResult);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();

        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {

        setupToolbar();
        // Must run before the switch listeners are bound, so that the setChecked calls in
        // loadSettings fire no toggle handler and settings is non-null before any handler uses it.
        loadSettings();
        bindNotificationsSwitch();
        bindSmsSwitch();
        bindEmailSwitch();
    }

    @Override
    public NotificationSettingsViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(NotificationSettingsViewModel.class);
    }

    private void loadSettings() {

        // Load the settings from the AppPreferences
        settings = appPreferences.getNotificationSettings();


        if (settings != null) {

            // Only a value of exactly 1 turns a switch on; any other value leaves the switch and
            // its section as the layout defines them.
            if (settings.getReceiveNotifications() == 1) {
                getViewDataBinding().notificationsSwitch.setChecked(true);
                showNotificationsEnabledUi();
            }

            if (settings.getReceiveSMS() == 1) {
                getViewDataBinding().smsSwitch.setChecked(true);
                showSmsEnabledUi();
            }

            if (settings.getReceiveEmails() == 1) {
                getViewDataBinding().emailSwitch.setChecked(true);
                showEmailsEnabledUi();
            }
        } else {
            // We don't have settings stored anywhere, set all of them to true
            getViewDataBinding().notificationsSwitch.setChecked(true);
            showNotificationsEnabledUi();
            getViewDataBinding().smsSwitch.setChecked(true);
            showSmsEnabledUi();
            getViewDataBinding().emailSwitch.setChecked(true);
            showEmailsEnabledUi();
            // Later toggles fill in this fresh request; each field keeps whatever default the
            // class gives it until its switch is touched.
            settings = new UpdateNotificationSettingsRequest();
        }
    }

    private void setupToolbar() {

        // Set the action bar as the one from our layout
        setSupportActionBar(getViewDataBinding().toolbarLayout.toolbar);

        // Remove the title from the action bar
        setTitle("");

        // Set the custom title
        getViewDataBinding().toolbarLayout.titleText.setText(getResources().getString(R.string.notifications));

        // Set the back button
        getViewDataBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
    }

    private void bindNotificationsSwitch() {
        getViewDataBinding().notificationsSwitch.setOnCheckedChangeListener(this::onNotificationsToggled);
    }

    private void bindSmsSwitch() {
        getViewDataBinding().smsSwitch.setOnCheckedChangeListener(this::onSmsToggled);
    }

    private void bindEmailSwitch() {
        getViewDataBinding().emailSwitch.setOnCheckedChangeListener(this::onEmailToggled);
    }

    private void onEmailToggled(SwitchButton view, boolean isChecked) {

        // Show/hide UI elements
        if (isChecked) {
            showEmailsEnabledUi();

        } else {
            showEmailsDisabledUi();
        }

        // Save in preferences as int
        int doesReceiveEmails = isChecked ? 1 : 0;
        settings.setReceiveEmails(doesReceiveEmails);
        // The whole settings object is stored, not just the email flag, so preferences hold the
        // latest state of all three flags.
        appPreferences.setNotificationSettings(settings);

        // Save in the backend
        getViewModel().updateSettings(settings);
    }

    private void onNotificationsToggled(SwitchButton view, boolean isChecked) {

        // Show/hide UI elements
        if (isChecked) {
            showNotificationsEnabledUi();
        } else {
            showNotificationsDisabledUi();
        }

        // Save in preferences as int
        int doesReceiveNotifications = isChecked ? 1 : 0;
        settings.setReceiveNotifications(doesReceiveNotifications);
        appPreferences.setNotificationSettings(settings);

        // Save in the backend
        getViewModel().updateSettings(settings);
    }

    private void onSmsToggled(SwitchButton view, boolean isChecked) {

        // Show/hide UI elements
        if (isChecked) {
            showSmsEnabledUi();
        } else {
            showSmsDisabledUi();
        }

        // Save in preferences as int
        int doesReceiveSMS = isChecked ? 1 : 0;
        settings.setReceiveSMS(doesReceiveSMS);
        appPreferences.setNotificationSettings(settings);

        // Save in the backend
        getViewModel().updateSettings(settings);
    }

    private void handleUpdateResult(DataSource<BaseResponse> resultDataSource) {

        // Success needs both the SUCCESS status and a response body; otherwise handleError
        // receives the whole result.
        if (resultDataSource.status == DataSource.Status.SUCCESS &&
                resultDataSource.data != null) {

            showMessage(resultDataSource.data.getMessage());

        } else {
            handleError(resultDataSource);
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }


    /**
     * Enabled sections are fully opaque with the overlay hidden; disabled ones drop to half
     * opacity and show the overlay on top.
     */
    private void showNotificationsEnabledUi() {
        getViewDataBinding().notificationsContainer.setAlpha(1f);
        getViewDataBinding().notificationsDisabledOverlay.setVisibility(View.GONE);
    }

    private void showNotificationsDisabledUi() {
        getViewDataBinding().notificationsContainer.setAlpha(0.5f);
        getViewDataBinding().notificationsDisabledOverlay.setVisibility(View.VISIBLE);
    }

    private void showSmsEnabledUi() {
        getViewDataBinding().smsContainer.setAlpha(1f);
        getViewDataBinding().smsDisabledOverlay.setVisibility(View.GONE);
    }

    private void showSmsDisabledUi() {
        getViewDataBinding().smsContainer.setAlpha(0.5f);
        getViewDataBinding().smsDisabledOverlay.setVisibility(View.VISIBLE);
    }

    private void showEmailsEnabledUi() {
        getViewDataBinding().emailContainer.setAlpha(1f);
        getViewDataBinding().emailDisabledOverlay.setVisibility(View.GONE);
    }

    private void showEmailsDisabledUi() {
        getViewDataBinding().emailContainer.setAlpha(0.5f);
        getViewDataBinding().emailDisabledOverlay.setVisibility(View.VISIBLE);
    }
}
