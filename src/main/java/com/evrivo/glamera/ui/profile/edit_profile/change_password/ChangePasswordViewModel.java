/*
 * Collects the change-password form in one request object, filled by the two setters, and checks
 * it locally before calling AuthRepository. Each failed check stops validation and emits a single
 * integer code on errorCode. A passing form resets the inherited API-error and loading state and
 * starts the repository call. That call's LiveData is relayed through changePasswordResult for the
 * activity to observe.
 */
package com.evrivo.glamera.ui.profile.edit_profile.change_password;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ChangePasswordRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

public class ChangePasswordViewModel extends BaseViewModel {

    private ChangePasswordRequest request;
    private AuthRepository repository;
    private MediatorLiveData<DataSource<BaseResponse>> changePasswordResult;
    private SingleLiveEvent<Integer> errorCode;

    @Inject
    public ChangePasswordViewModel(AuthRepository repository) {
        this.repository = repository;
        request = new ChangePasswordRequest();
        changePasswordResult = new MediatorLiveData<>();
        errorCode = new SingleLiveEvent<Integer>();
    }

    /**
     * Clears any earlier API error and raises the loading flag before calling. Each submit adds
     * the repository's returned LiveData as another source of changePasswordResult. Every emission
     * lowers the flag and is forwarded unchanged.
     */
    private void requestPasswordChange() {
        getApiError().setValue(null);
        getIsLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> result = repository.changePassword(request);
        changePasswordResult.addSource(result, source -> onPasswordChanged(source));
    }

    private void onPasswordChanged(DataSource<BaseResponse> source) {
        getIsLoading().setValue(false);
        changePasswordResult.setValue(source);
    }

    LiveData<DataSource<BaseResponse>> getChangePasswordResult() {
        return changePasswordResult;
    }

    public void validateAndSubmit() {
        // Checks run in order and stop at the first failure, so with both fields blank only 10 is
        // sent. Fields stay null until the setters run. A new password of "12345" has length 5,
        // below 6, and yields 16; "123456" passes and the request is sent.
        if (request.getOldPassword() == null || request.getOldPassword().isEmpty()) {
            // Validation old password
            errorCode.setValue(10);
            return;
        }
        if (request.getNewPassword() == null || request.getNewPassword().isEmpty()) {
            // Validation new password
            errorCode.setValue(11);
            return;
        }
        if (request.getNewPassword().length() < 6) {
            // New password too short
            errorCode.setValue(16);
            return;
        }
        requestPasswordChange();
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class clears, when this view model is
        // destroyed.
        repository.dispose();
        super.onCleared();
    }

    public void setOldPassword(CharSequence oldPassword) {
        request.setOldPassword(oldPassword.toString());
    }

    LiveData<Integer> getErrorCode() {
        return errorCode;
    }

    public void setNewPassword(CharSequence newPassword) {
        request.setNewPassword(newPassword.toString());
        // The new password is also stored as the confirmation, so the request always carries
        // matching values for both.
        request.setConfirmPassword(newPassword.toString());
    }
}
