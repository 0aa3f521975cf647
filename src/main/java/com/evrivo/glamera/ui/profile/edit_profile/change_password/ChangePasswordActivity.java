/*
 * Screen where the user changes their password. Field input and the submit action go through the
 * bound ChangePasswordViewModel, which validates the form and calls the repository. The activity
 * observes two streams. Integer error codes become error messages on the matching text field. On
 * success, the change result shows its message and moves to the home screen, clearing the task. An
 * eye button switches the new-password field between masked and plain text.
 */
package com.evrivo.glamera.ui.profile.edit_profile.change_password;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import binding.ChangePasswordBinding;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.home.HomeActivity;

import base.BaseActivity;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordBinding, ChangePasswordViewModel> {

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        setupPasswordToggle();
    }

    private void setupToolbar() {
        setSupportActionBar(getViewDataBinding().toolbarLayout.toolbar);
        // Blanks the action bar's own title so that only the custom title view inside the toolbar
        // layout shows the screen name.
        setTitle("");
        getViewDataBinding().toolbarLayout.title.setText(getResources().getString(R.string.change_password));
        getViewDataBinding().toolbarLayout.back.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public ChangePasswordViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so each
        // getViewModel() call here shares the state bound to the layout.
        return new ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        // Both streams are observed with this activity as lifecycle owner, so updates are
        // delivered only while it is at least started.
        getViewModel().getErrorCode().observe(this, this::showPasswordError);
        getViewModel().getChangePasswordResult().observe(this, this::handleChangeResult);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void setupPasswordToggle() {
        getViewDataBinding().showPassword.setOnClickListener(view -> togglePasswordVisibility(view));
    }

    private void togglePasswordVisibility(View view) {
        // While the field uses a PasswordTransformationMethod (masked), it switches to single-line
        // so the characters show and sets the eye-on icon. In any other state it masks the text
        // again and sets the eye-off icon.
        if (getViewDataBinding().newPassword.getTransformationMethod().getClass().getSimpleName()
                .equals("PasswordTransformationMethod")) {
            getViewDataBinding().newPassword.setTransformationMethod(new SingleLineTransformationMethod());
            getViewDataBinding().showPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_on));
        } else {
            getViewDataBinding().newPassword.setTransformationMethod(new PasswordTransformationMethod());
            getViewDataBinding().showPassword.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_off));
        }
        // Swapping the transformation can move the cursor, so it is placed after the last
        // character. With 8 characters typed, the selection goes to 8.
        getViewDataBinding().newPassword.setSelection(getViewDataBinding().newPassword.getText().length());
    }

    private void showPasswordError(Integer errorCode) {
        // Codes come from validateAndSubmit: 10 when the current password is blank, 11 when the
        // new one is blank, 16 when the new one is under six characters. Null or any other value
        // leaves the fields unchanged.
        if (errorCode != null) {
            if (errorCode == 10) {
                getViewDataBinding().currentPassword.setError(getResources().getString(R.string.empty_current_password));
            } else if (errorCode == 11) {
                getViewDataBinding().newPassword.setError(getResources().getString(R.string.empty_new_password));
            } else if (errorCode == 16) {
                getViewDataBinding().newPassword.setError(getResources().getString(R.string.weak_password));
            }
        }
    }

    /**
     * Any status other than SUCCESS goes to the inherited handleError. On success the result's
     * message is shown before the screen is left.
     */
    private void handleChangeResult(DataSource<BaseResponse> source) {
        if (source.status == DataSource.Status.SUCCESS) {
            showMessage(source.message);
            navigateHome();
        } else {
            handleError(source);
        }
    }

    private void navigateHome() {
        HomeActivity.start(this);
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity, so pressing back on home does not return to this screen.
        finishAffinity();
    }
}
