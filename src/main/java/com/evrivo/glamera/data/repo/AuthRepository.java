/*
 * Wraps the auth service calls in BaseRepository.request and keeps preferences in step with them.
 * A successful sign-in writes the user and clears the token-sent flag, and a later successful
 * pushDeviceToken sets it again, so the flag reads false from sign-in until a token push succeeds.
 * getProfile and changePassword read the client id from the stored user, so they belong after a
 * sign-in.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.data.remote.request.ChangePasswordRequest;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.request.EditProfileRequest;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.data.remote.request.ResendVerificationCodeRequest;
import com.evrivo.glamera.data.remote.request.ResetPasswordRequest;
import com.evrivo.glamera.data.remote.request.SignInRequest;
import com.evrivo.glamera.data.remote.request.VerifyCodeRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.data.remote.response.SignInResponse;
import com.evrivo.glamera.utils.ResourceProvider;

import javax.inject.Inject;

/**
 * Signing in, verification codes and passwords, the push token and the client's profile.
 * Each public call starts one request and returns a new SingleLiveEvent that receives exactly one
 * DataSource: SUCCESS, API_FAIL with null data and the server's message, NO_INTERNET, or ERROR.
 * A successful sign-in stores the client, and a loaded profile is stored too.
 */
public class AuthRepository extends BaseRepository {

    private AuthServices authServices;
    private AppPreferences appPreferences;

    @Inject
    public AuthRepository(AuthServices authServices, AppPreferences appPreferences, ResourceProvider resourceProvider) {
        this.authServices = authServices;
        this.appPreferences = appPreferences;
    }

    /**
     * Signs in with phone number and password and, on success, stores the client as signed in, whose
     * push token is still to be sent.
     */
    public LiveData<DataSource<SignInResponse>> signIn(SignInRequest request) {
        // Success needs state 100 and a non-null user. Only then does the store run, so a failed
        // sign-in leaves the previously stored user and flag untouched.
        return request(authServices.signIn(request),
                response -> response.getResult() != null, response -> response,
                response -> {
                    appPreferences.setLoggedInUser(response.getResult());
                    // Cleared so that a token sent under an earlier sign-in does not count for
                    // this one.
                    appPreferences.setTokenSentBefore(false);
                });
    }

    /**
     * Lets the client use the app without an account, as a guest.
     */
    public void signInAsGuest() {
        // Only sets the guest flag; no request is made and nothing is returned.
        appPreferences.setGuest(true);
    }

    public LiveData<DataSource<BaseResponse>> verifyCode(VerifyCodeRequest request) {
        // No data check: any state-100 answer is SUCCESS and carries the bare BaseResponse, as do
        // forgotPassword and resetPassword.
        return request(authServices.verifyCode(request));
    }

    public LiveData<DataSource<BaseResponse>> forgotPassword(ResendVerificationCodeRequest request) {
        return request(authServices.forgotPassword(request));
    }

    public LiveData<DataSource<BaseResponse>> resetPassword(ResetPasswordRequest request) {
        return request(authServices.resetPassword(request));
    }

    /**
     * On success the token is marked as sent, so that it is not sent again.
     */
    public LiveData<DataSource<BaseResponse>> pushDeviceToken(PushDeviceTokenRequest request) {
        // The check always passes, so the flag is set on any state-100 answer. It is left alone on
        // API_FAIL, NO_INTERNET or ERROR, which lets a later call try again.
        return request(authServices.pushDeviceToken(request),
                response -> true, response -> response,
                response -> appPreferences.setTokenSentBefore(true));
    }

    /**
     * Loads the signed-in client's profile and stores it.
     */
    public LiveData<DataSource<ProfileResponse>> getProfile() {
        // The profile is stored before observers receive SUCCESS, so they can already read it from
        // preferences.
        return request(authServices.getProfile(new ClientRequest(appPreferences.getLoggedInUser().getClientId())),
                response -> response.getResult() != null, response -> response,
                response -> appPreferences.setLoggedInProfile(response.getResult()));
    }

    public LiveData<DataSource<BaseResponse>> editProfile(EditProfileRequest request) {
        // The request goes as the caller built it; unlike changePassword, no client id is filled
        // in here.
        return request(authServices.editProfile(request));
    }

    /**
     * Changes the signed-in client's password.
     */
    public LiveData<DataSource<BaseResponse>> changePassword(ChangePasswordRequest request) {
        // Writes the id into the caller's own request object, so the caller's copy is changed too.
        request.setClientId(appPreferences.getLoggedInUser().getClientId());
        return request(authServices.changePassword(request));
    }
}
