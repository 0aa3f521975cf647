/*
 * Links the notifications layout to NotificationsViewModel through the shared BaseActivity, which
 * builds the screen from the layout id, the binding variable and the view model given below.
 */
package com.evrivo.glamera.ui.notifications;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;

import base.BaseActivity;
import binding.NotificationsBinding;

/**
 * Notifications screen. Registered in the component; no screen opens it yet.
 */
public class NotificationsActivity extends BaseActivity<NotificationsBinding, NotificationsViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_notifications;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public NotificationsViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(NotificationsViewModel.class);
    }
}
