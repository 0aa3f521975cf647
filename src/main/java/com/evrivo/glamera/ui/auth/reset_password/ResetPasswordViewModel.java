/*
 * Collects the new and confirm passwords into a reset request, validates them, and submits through
 * the auth repository. The activity sets the mobile number, while setNewPassword and
 * setConfirmPassword fill the two passwords. validateAndSubmit emits at most one error code or
 * starts the request. The repository LiveData is attached to result, where each emission clears
 * loading and reaches the activity.
 */
package com.evrivo.glamera.ui.auth.reset_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ResetPasswordRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

public class ResetPasswordViewModel extends BaseViewModel {

    /**
     * Package-private so the activity can set the mobile number from its intent before submit.
     */
    ResetPasswordRequest resetRequest;

    private MediatorLiveData<DataSource<BaseResponse>> result;

    private SingleLiveEvent<Integer> errorEvent;

    private AuthRepository authRepository;

    @Inject
    public ResetPasswordViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        resetRequest = new ResetPasswordRequest();
        result = new MediatorLiveData<>();
        errorEvent = new SingleLiveEvent<>();
    }

    LiveData<DataSource<BaseResponse>> getResult() {
        return result;
    }

    public void setNewPassword(CharSequence charSequence) {
        resetRequest.setNewPassword(charSequence.toString());
    }

    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    public void setConfirmPassword(CharSequence charSequence) {
        resetRequest.setConfirmPassword(charSequence.toString());
    }

    /**
     * Checks run in order and stop at the first failure: 4 for an empty new password, 5 for an
     * empty confirmation, 6 for a mismatch, 16 for fewer than 6 characters. For example, "ab"
     * against "abc" gives 6, not 16. "abcde" in both fields gives 16, while "abcdef" in both
     * submits.
     */
    public void validateAndSubmit() {
        if (resetRequest.getNewPassword() == null || resetRequest.getNewPassword().isEmpty()) {
            errorEvent.setValue(4);
        } else if (resetRequest.getConfirmPassword() == null || resetRequest.getConfirmPassword().isEmpty()) {
            errorEvent.setValue(5);
        } else if (!resetRequest.getNewPassword().equals(resetRequest.getConfirmPassword())) {
            errorEvent.setValue(6);
        } else if (resetRequest.getNewPassword().length() < 6) {
            errorEvent.setValue(16);
        } else {
            submitReset();
        }
    }

    private void submitReset() {
        getStateEvent().call();
        // Loading is raised here and lowered in handleResult once the repository LiveData emits.
        getIsLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> liveData = authRepository.resetPassword(resetRequest);
        // The mediator forwards values only while result has an active observer, and each submit
        // adds that call's LiveData as a new source.
        result.addSource(liveData, this::handleResult);
    }

    private void handleResult(DataSource<BaseResponse> baseResponseDataSource) {
        getIsLoading().setValue(false);
        result.setValue(baseResponseDataSource);
    }

}
