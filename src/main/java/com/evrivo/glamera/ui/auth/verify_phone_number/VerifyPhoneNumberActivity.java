/*
 * Receives the phone number in an extra, shows it, hands it to the view model and lets the client
 * submit the code. The view model's empty-code event marks the code input. Its result either opens
 * ResetPasswordActivity with the same phone number, ending this screen, or goes to the base's
 * handleError.
 */
package com.evrivo.glamera.ui.auth.verify_phone_number;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordActivity;

import base.BaseActivity;
import binding.VerifyPhoneNumberBinding;

/**
 * The code sent to a phone number is typed and checked; a right one opens ResetPasswordActivity
 * for that phone number.
 */
public class VerifyPhoneNumberActivity extends BaseActivity<VerifyPhoneNumberBinding, VerifyPhoneNumberViewModel> {

    /**
     * start writes the number under this key and setupViews reads it back.
     */
    private static final String EXTRA_PHONE_NUMBER = "phoneNumber";

    /**
     * Taken from the intent in setupViews and reused when opening the reset screen.
     */
    private String phoneNumber;

    /**
     * The only caller, the forgotten-password screen, passes clientId 0 and forgotPassword true:
     * the flow this screen serves.
     */
    public static void start(Activity activity, String phoneNumber, int clientId, boolean forgotPassword) {
        Intent intent = new Intent(activity, VerifyPhoneNumberActivity.class);
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        activity.startActivity(intent);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getEmptyCodeEvent().observe(this,
                aVoid -> getBinding().codeInput.setError(getString(R.string.empty_code)));
        getViewModel().getResult().observe(this, this::handleResult);
    }

    private void handleResult(DataSource<BaseResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) {
            openResetPassword();
        } else {
            handleError(result);
        }
    }

    /**
     * ResetPasswordActivity reads the phone number from its "phoneNumber" extra.
     */
    private void openResetPassword() {
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        startActivity(intent);
        // Finishing here takes this screen off the back stack, so back from the reset screen does
        // not return to the code entry.
        finish();
    }

    @Override
    protected void setupViews() {
        phoneNumber = getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
        // The view model needs the number before verify is called, since it goes into the
        // VerifyCodeRequest.
        getViewModel().setPhoneNumber(phoneNumber);
        getBinding().phoneNumberText.setText(phoneNumber);
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        // An empty title keeps the activity's label out of the toolbar.
        setTitle("");
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        // The toolbar's back button acts like the system back.
        onBackPressed();
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_phone_number;
    }

    @Override
    public VerifyPhoneNumberViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(VerifyPhoneNumberViewModel.class);
    }
}
