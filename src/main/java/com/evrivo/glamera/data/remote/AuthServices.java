/*
 * Retrofit interface for the client's account calls. Each method POSTs its request object as the
 * body to a path under api/Auth/ and returns an RxJava Single, which emits one response or an
 * error. Only signIn and getProfile return their own response types; the other six return
 * BaseResponse. Retrofit makes no call until the Single is subscribed to.
 */
package com.evrivo.glamera.data.remote;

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

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sign in, codes and passwords, the push token and the client's profile.
 */
public interface AuthServices {

    /**
     * The only call that returns SignInResponse.
     */
    @POST("api/Auth/SignIn")
    Single<SignInResponse> signIn(@Body SignInRequest request);

    @POST("api/Auth/VerifyCode")
    Single<BaseResponse> verifyCode(@Body VerifyCodeRequest request);

    /**
     * forgotPassword uses ResendVerificationCodeRequest as its body rather than a request type of
     * its own.
     */
    @POST("api/Auth/ForgotPassword")
    Single<BaseResponse> forgotPassword(@Body ResendVerificationCodeRequest request);

    @POST("api/Auth/ResetPassword")
    Single<BaseResponse> resetPassword(@Body ResetPasswordRequest request);

    @POST("api/Auth/PushDeviceToken")
    Single<BaseResponse> pushDeviceToken(@Body PushDeviceTokenRequest request);

    /**
     * Takes the same ClientRequest body as AddressesServices.getAddresses and returns a
     * ProfileResponse.
     */
    @POST("api/Auth/GetProfile")
    Single<ProfileResponse> getProfile(@Body ClientRequest request);

    @POST("api/Auth/EditProfile")
    Single<BaseResponse> editProfile(@Body EditProfileRequest request);

    /**
     * Its ChangePasswordRequest is a different type from the ResetPasswordRequest that
     * resetPassword takes.
     */
    @POST("api/Auth/ChangePassword")
    Single<BaseResponse> changePassword(@Body ChangePasswordRequest request);
}
