/*
 * Screen where the user sets a new password, with the phone number taken from the launch intent
 * into the view model's request. Two eye buttons switch each password field between masked and
 * plain text. The activity observes validation error codes, shown as field errors or messages. It
 * also observes the reset result, which opens sign-in on success or goes to the base error
 * handling otherwise.
 */
package com.evrivo.glamera.ui.auth.reset_password;

import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;

import base.BaseActivity;

import binding.ResetPasswordBinding;

public class ResetPasswordActivity extends BaseActivity<ResetPasswordBinding, ResetPasswordViewModel> {

    @Override
    public ResetPasswordViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ResetPasswordViewModel.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    private void readPhoneNumber() {
        // Null when the launcher passed no phoneNumber extra; the value is stored on the request
        // that validateAndSubmit later sends.
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        createViewModel().resetRequest.setMobileNumber(phoneNumber);
    }

    private void setupConfirmPasswordToggle() {
        getBinding().confirmPasswordToggle.setOnClickListener(this::toggleConfirmPasswordVisibility);
    }

    private void setupNewPasswordToggle() {
        getBinding().newPasswordToggle.setOnClickListener(this::toggleNewPasswordVisibility);
    }

    private void toggleConfirmPasswordVisibility(View view){
        // The class is matched by exact simple name, so only PasswordTransformationMethod itself
        // counts as masked. A masked field switches to plain single-line text with the eye-on
        // icon, and anything else is masked with the eye-off icon.
        if (getBinding().confirmPassword.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
            getBinding().confirmPassword.setTransformationMethod(new SingleLineTransformationMethod());
            getBinding().confirmPasswordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_on));
        }else {
            getBinding().confirmPassword.setTransformationMethod(new PasswordTransformationMethod());
            getBinding().confirmPasswordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_off));
        }
        // Puts the cursor after the last character so typing continues at the end after the
        // transformation changes.
        getBinding().confirmPassword.setSelection(getBinding().confirmPassword.getText().length());
    }

    private void toggleNewPasswordVisibility(View view){
        // Same switch as the confirm field, applied to the new-password field and its own toggle
        // icon.
        if (getBinding().newPassword.getTransformationMethod().getClass().getSimpleName().equals("PasswordTransformationMethod")) {
            getBinding().newPassword.setTransformationMethod(new SingleLineTransformationMethod());
            getBinding().newPasswordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_on));
        }else {
            getBinding().newPassword.setTransformationMethod(new PasswordTransformationMethod());
            getBinding().newPasswordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_off));
        }
        getBinding().newPassword.setSelection(getBinding().newPassword.getText().length());
    }

    @Override
    protected void observeViewModel() {
        createViewModel().getErrorEvent().observe(this, this::showErrorFor);
        createViewModel().getResult().observe(this, this::handleResult);
    }

    private void showErrorFor(Integer errorType) {
        if (errorType != null) {
            // Codes follow validateAndSubmit's order. 4 and 5 mark the empty field itself, while 6
            // (mismatch) and 16 (too short) involve both fields and are shown as a general message
            // instead.
            if (errorType == 4)
                getBinding().newPassword.setError(getResources().getString(R.string.empty_password));
            else if (errorType == 5)
                getBinding().confirmPassword.setError(getResources().getString(R.string.empty_confirm_password));
            else if (errorType == 6)
                showMessage(getResources().getString(R.string.password_not_match));
            else if (errorType == 16)
                showMessage(getResources().getString(R.string.weak_password));
        }
    }

    private void handleResult(DataSource<BaseResponse> result) {
        // Any status other than SUCCESS is passed to the base class error handling.
        if (result.status == DataSource.Status.SUCCESS) {
            navigateToSignIn();
        } else {
            handleError(result);
        }
    }


    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void navigateToSignIn() {
        SignInActivity.start(this);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");

        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        // Runs during setup, so the request already carries the mobile number before any submit.
        readPhoneNumber();
        setupNewPasswordToggle();
        setupConfirmPasswordToggle();
    }
}
