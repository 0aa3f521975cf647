/*
 * Holds the edit-profile state around one EditProfileRequest, created with the logged-in user's id
 * and filled by the text setters and the activity's image pick. loadProfile and performSave each
 * turn loading on and add a repository LiveData as a source of a MediatorLiveData. The source
 * callback then turns loading off and passes the result on to the activity. validateAndSave either
 * emits an error code or starts the save, and user actions such as picking an image or changing
 * the password reach the activity as events.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.EditProfileRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.AppUtils;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

public class EditProfileViewModel extends BaseViewModel {

    private AuthRepository authRepository;
    private MediatorLiveData<DataSource<ProfileResponse>> profileResult;
    private MediatorLiveData<DataSource<BaseResponse>> saveResult;
    private SingleLiveEvent<Void> pickImageRequest, changePasswordRequest;
    private SingleLiveEvent<Integer> validationError;

    /**
     * Package-private so the activity can set the picked image directly; as view-model state it
     * lasts as long as the view model does.
     */
    EditProfileRequest editRequest;

    @Inject
    public EditProfileViewModel(AuthRepository authRepository, AppPreferences preferences) {
        this.authRepository = authRepository;
        // The user id is read once here, so every save carries the id of the user who was logged
        // in when this view model was created.
        this.editRequest = new EditProfileRequest(preferences.getLoggedInUser().getUserId());

        profileResult = new MediatorLiveData<>();
        saveResult = new MediatorLiveData<>();

        pickImageRequest = new SingleLiveEvent<>();
        changePasswordRequest = new SingleLiveEvent<>();
        validationError = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }

    /*
    EVENTS METHODS
    * */

    private void onSaveResult(DataSource<BaseResponse> response) {
        // Loading is cleared on every value the source emits, before the result is forwarded.
        getIsLoading().setValue(false);
        saveResult.setValue(response);
    }

    private void onProfileResult(DataSource<ProfileResponse> response) {
        getIsLoading().setValue(false);
        profileResult.setValue(response);
    }

    /*
    VIEW MODEL METHODS
    * */

    void loadProfile() {
        getIsLoading().setValue(true);
        LiveData<DataSource<ProfileResponse>> result = authRepository.getProfile();
        // Each call adds another repository LiveData as a source; every source keeps feeding
        // profileResult while the mediator is observed.
        profileResult.addSource(result, this::onProfileResult);
    }


    private void performSave() {
        getStateEvent().call();
        // The base state event fires first, then loading turns on until onSaveResult clears it.
        getIsLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> result = authRepository.editProfile(editRequest);
        // As with loading the profile, each save attempt adds a new source to saveResult.
        saveResult.addSource(result, this::onSaveResult);
    }


    /*
    * VIEW MODEL LISTENERS
    * */

    public void requestPickImage() {
        pickImageRequest.call();
    }

    public void requestChangePassword() {
        changePasswordRequest.call();
    }


    public void setEmail(CharSequence s) {
        // A null CharSequence would throw NullPointerException from toString.
        editRequest.setEmail(s.toString());
    }

    public void setUserName(CharSequence s) {
        editRequest.setUserName(s.toString());
    }

    public void validateAndSave() {
        //VALIDATE USERNAME
        if (editRequest.getUserName() == null || editRequest.getUserName().isEmpty()) {
            // Returning here skips the email check, so at most one error code is emitted per
            // attempt.
            validationError.setValue(8);
            return;
        }
        //VALIDATE EMAIL FORMAT WHEN GIVEN
        if (editRequest.getEmail() != null && !editRequest.getEmail().isEmpty()
                && !AppUtils.isValidEmail(editRequest.getEmail())) {
            // A null or empty email passes, so email is optional; only a non-empty value that
            // AppUtils rejects gives code 13.
            validationError.setValue(13);
            return;
        }

        // Reached only when the user name is non-empty and the email is empty or valid.
        performSave();

    }

    /*
    * LIVE DATA GETTERS
    * */
    LiveData<DataSource<ProfileResponse>> getProfileResult() {
        return profileResult;
    }

    LiveData<DataSource<BaseResponse>> getSaveResult() {
        return saveResult;
    }

    LiveData<Void> getPickImageRequest() {
        return pickImageRequest;
    }

    LiveData<Void> getChangePasswordRequest() {
        return changePasswordRequest;
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }

}
