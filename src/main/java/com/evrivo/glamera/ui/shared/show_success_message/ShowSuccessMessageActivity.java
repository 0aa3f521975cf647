package com.evrivo.glamera.ui.shared.show_success_message;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.evrivo.diva.R;

import base.BaseActivity;
import base.BaseViewModel;

/**
 * Skeleton of the success screen so that the home tab compiles; its owner replaces it.
 */
public class ShowSuccessMessageActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ShowSuccessMessageActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_success_message;
    }

    @Override
    public int getGravity() {
        return 17;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }
}
