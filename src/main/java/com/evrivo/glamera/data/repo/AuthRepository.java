package com.evrivo.glamera.data.repo;

import static com.evrivo.glamera.data.model.other.DataSource.Status.API_FAIL;
import static com.evrivo.glamera.data.model.other.DataSource.Status.ERROR;
import static com.evrivo.glamera.data.model.other.DataSource.Status.NO_INTERNET;
import static com.evrivo.glamera.data.model.other.DataSource.Status.SUCCESS;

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
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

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
     * Signs in with phone number and password and, on success, stores the client as signed in.
     */
    public LiveData<DataSource<SignInResponse>> signIn(SignInRequest request) {
        SingleLiveEvent<DataSource<SignInResponse>> signInLiveData = new SingleLiveEvent<>();
        disposable.add(authServices.signIn(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        appPreferences.setLoggedInUser(response.getResult());
                        signInLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        signInLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        signInLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        signInLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return signInLiveData;
    }

    /**
     * Lets the client use the app without an account, as a guest.
     */
    public void signInAsGuest() {
        appPreferences.setGuest(true);
    }

    public LiveData<DataSource<BaseResponse>> verifyCode(VerifyCodeRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> verifyCodeLiveData = new SingleLiveEvent<>();
        disposable.add(authServices.verifyCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        verifyCodeLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        verifyCodeLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        verifyCodeLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        verifyCodeLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return verifyCodeLiveData;
    }

    public LiveData<DataSource<BaseResponse>> forgotPassword(ResendVerificationCodeRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> forgotPasswordLiveData = new SingleLiveEvent<>();
        disposable.add(authServices.forgotPassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        forgotPasswordLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        forgotPasswordLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        forgotPasswordLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        forgotPasswordLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return forgotPasswordLiveData;
    }

    public LiveData<DataSource<BaseResponse>> resetPassword(ResetPasswordRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> resetPasswordLiveData = new SingleLiveEvent<>();
        disposable.add(authServices.resetPassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        resetPasswordLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        resetPasswordLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        resetPasswordLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        resetPasswordLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return resetPasswordLiveData;
    }

    /**
     * On success the token is marked as sent, so that it is not sent again.
     */
    public LiveData<DataSource<BaseResponse>> pushDeviceToken(PushDeviceTokenRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> pushTokenLiveData = new SingleLiveEvent<>();
        disposable.add(authServices.pushDeviceToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        appPreferences.setTokenSentBefore(true);
                        pushTokenLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        pushTokenLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        pushTokenLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        pushTokenLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return pushTokenLiveData;
    }

    /**
     * Loads the signed-in client's profile and stores it.
     */
    public LiveData<DataSource<ProfileResponse>> getProfile() {
        SingleLiveEvent<DataSource<ProfileResponse>> profileLiveData = new SingleLiveEvent<>();
        disposable.add(authServices.getProfile(new ClientRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        appPreferences.setLoggedInProfile(response.getResult());
                        profileLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        profileLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        profileLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        profileLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return profileLiveData;
    }

    public LiveData<DataSource<BaseResponse>> editProfile(EditProfileRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> editProfileLiveData = new SingleLiveEvent<>();
        disposable.add(authServices.editProfile(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        editProfileLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        editProfileLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        editProfileLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        editProfileLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return editProfileLiveData;
    }

    /**
     * Changes the signed-in client's password.
     */
    public LiveData<DataSource<BaseResponse>> changePassword(ChangePasswordRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> changePasswordLiveData = new SingleLiveEvent<>();
        request.setClientId(appPreferences.getLoggedInUser().getClientId());
        disposable.add(authServices.changePassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        changePasswordLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        changePasswordLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        changePasswordLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        changePasswordLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return changePasswordLiveData;
    }
}
