/*
 * Holds the phone number and selected country code for the forgot-password screen, validates the
 * number, and sends the reset request through the auth repository. Text changes update the shared
 * request object, and the activity sets the country code on spinner selection. validatePhoneNumber
 * then either emits an error code or starts the request. The repository's LiveData is attached as
 * a source of result, and each emission clears the loading flag and is forwarded to the activity.
 * fireClickEvent emits an event that the activity answers by opening the country picker.
 */
package com.evrivo.glamera.ui.auth.forgot_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ResendVerificationCodeRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.ResourceProvider;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

public class ForgotPasswordViewModel extends BaseViewModel {


    private MediatorLiveData<DataSource<BaseResponse>> result;

    private AuthRepository authRepository;

    /**
     * Package-private so the activity can read the phone number when opening verification; the
     * same object is the body sent to forgotPassword.
     */
    ResendVerificationCodeRequest resendRequest;

    private ResourceProvider resourceProvider;

    private SingleLiveEvent<Void> clickEvent;

    private SingleLiveEvent<Integer> errorEvent;

    /**
     * Null until setCountryCode runs; validatePhoneNumber calls equals on it once the number is
     * non-empty, so a selection must have happened first.
     */
    private String countryCode;

    @Inject
    public ForgotPasswordViewModel(AuthRepository authRepository, ResourceProvider resourceProvider) {
        this.authRepository = authRepository;
        resendRequest = new ResendVerificationCodeRequest();
        result = new MediatorLiveData<>();
        this.resourceProvider = resourceProvider;
        clickEvent = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();
    }

    LiveData<Void> getClickEvent() {
        return clickEvent;
    }

    LiveData<DataSource<BaseResponse>> getResult() {
        return result;
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    /**
     * Emits at most one code per call: 3 for a null or empty number, 15 for a bad prefix or
     * length; only when no code is emitted does the request go out.
     */
    public void validatePhoneNumber() {
        if (resendRequest.getPhoneNumber() == null || resendRequest.getPhoneNumber().isEmpty()) {
            errorEvent.setValue(3);
        } else {
            // For the eg code, a leading 0 needs 11 characters and a leading 1 needs 10, and any
            // other first character fails. For example, 0 plus 10 digits passes, while 1 plus 8
            // digits is 9 long and gets 15.
            if (countryCode.equals(resourceProvider.getString(R.string.eg_country_code))) {
                if (resendRequest.getPhoneNumber().startsWith("0") && resendRequest.getPhoneNumber().length() != 11) {
                    errorEvent.setValue(15);
                    return;
                } else if (resendRequest.getPhoneNumber().startsWith("1") && resendRequest.getPhoneNumber().length() != 10) {
                    errorEvent.setValue(15);
                    return;
                } else if (!resendRequest.getPhoneNumber().startsWith("0") && !resendRequest.getPhoneNumber().startsWith("1")) {
                    errorEvent.setValue(15);
                    return;
                }
            } else if (countryCode.equals(resourceProvider.getString(R.string.ksa_country_code))) {
                if (resendRequest.getPhoneNumber().startsWith("0") && resendRequest.getPhoneNumber().length() != 10) {
                    errorEvent.setValue(15);
                    return;
                } else if (!resendRequest.getPhoneNumber().startsWith("0") && resendRequest.getPhoneNumber().length() != 9) {
                    errorEvent.setValue(15);
                    return;
                }
            }
            requestPasswordReset();
        }
    }

    private void requestPasswordReset() {
        // Loading is raised here before the repository call and lowered again in handleResult when
        // a value arrives.
        getStateEvent().call();
        getIsLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> liveData = authRepository.forgotPassword(resendRequest);
        // The mediator forwards values only while the activity observes result, and each call
        // attaches that call's repository LiveData as another source.
        result.addSource(liveData, this::handleResult);
    }

    private void handleResult(DataSource<BaseResponse> baseResponseDataSource) {
        getIsLoading().setValue(false);
        result.setValue(baseResponseDataSource);
    }

    public void fireClickEvent() {
        clickEvent.call();
    }

    public void onPhoneNumberChanged(CharSequence charSequence) {
        resendRequest.setPhoneNumber(charSequence.toString());
    }

    void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    protected void onCleared() {
        // The repository is released through dispose when the view model is cleared, before the
        // base cleanup runs.
        authRepository.dispose();
        super.onCleared();
    }
}
