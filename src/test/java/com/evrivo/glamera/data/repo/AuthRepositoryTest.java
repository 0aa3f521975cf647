/*
 * Drives AuthRepository against the server, covering sign-in, the forgotten-password flow, the
 * profile, the password change and the push token. The forgotten-password test reads the
 * verification code from the server's recorded "messages" list and then moves through request,
 * verify and reset in that order. Each auth() call builds a new repository around one services
 * instance and the shared prefs. What one call stores, such as the signed-in user, the profile or
 * the token-sent flag, is therefore visible to the assertions and calls that follow.
 */
package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.data.remote.request.ChangePasswordRequest;
import com.evrivo.glamera.data.remote.request.EditProfileRequest;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.data.remote.request.ResendVerificationCodeRequest;
import com.evrivo.glamera.data.remote.request.ResetPasswordRequest;
import com.evrivo.glamera.data.remote.request.SignInRequest;
import com.evrivo.glamera.data.remote.request.VerifyCodeRequest;
import com.evrivo.glamera.utils.ResourceProvider;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * AuthRepository against the API server stand-in: sign in, the forgotten password, the profile,
 * the password and the push token.
 */
public class AuthRepositoryTest extends ApiCase {

    private static final String PHONE = "+966500000001";

    @Test
    public void signInChecksThePasswordAndStoresTheClient() {
        // A failed sign-in must leave no user in the preferences.
        fails("Wrong phone number or password", auth().signIn(new SignInRequest(PHONE, "wrong")));
        assertFalse(prefs.isLoggedIn());

        // The same number without its leading prefix also signs in and resolves to client 1.
        // Success stores the returned user with its token.
        assertEquals(1, ok(auth().signIn(new SignInRequest("500000001", "Diva@2026"))).getResult().getClientId());
        assertEquals("token-sara-1", prefs.getLoggedInUser().getToken());
    }

    @Test
    public void forgotPasswordVerifyAndResetThenOnlyTheNewPasswordSignsIn() {
        ResendVerificationCodeRequest forgot = new ResendVerificationCodeRequest();
        forgot.setPhoneNumber(PHONE);
        // Resetting is refused before a code has been verified, so the order is: forgot, verify,
        // reset.
        fails("Please verify your phone number first", auth().resetPassword(reset("Rose#2027")));
        ok(auth().forgotPassword(forgot));
        JsonArray sent = server.state().list("messages");
        // The latest code is the last entry in the list. The server is fresh for each test, so no
        // earlier test's messages are in it.
        String code = sent.get(sent.size() - 1).getAsJsonObject().get("code").getAsString();

        // Appending a digit gives a code that is certain to be wrong.
        fails("The code is not correct", auth().verifyCode(new VerifyCodeRequest(PHONE, code + "1")));
        ok(auth().verifyCode(new VerifyCodeRequest(PHONE, code)));
        ok(auth().resetPassword(reset("Rose#2027")));

        // After the reset the old password no longer signs in.
        fails("Wrong phone number or password", auth().signIn(new SignInRequest(PHONE, "Diva@2026")));
        ok(auth().signIn(new SignInRequest(PHONE, "Rose#2027")));
        // One verification allows only one reset; a second reset needs a new code.
        fails("Please verify your phone number first", auth().resetPassword(reset("Again#2028")));
    }

    @Test
    public void profileIsLoadedAndEdited() {
        signIn();
        EditProfileRequest edit = new EditProfileRequest("c0a8012e-0001");
        edit.setUserName("Sara A.");
        edit.setEmail("not an email");
        // An invalid email rejects the whole edit, so the name change is not saved either.
        fails("Please enter a valid email", auth().editProfile(edit));
        edit.setEmail("sara.a@example.com");
        ok(auth().editProfile(edit));

        Profile profile = ok(auth().getProfile()).getResult();
        // The mobile number is not part of the edit and stays as seeded.
        assertEquals("Sara A. sara.a@example.com 500000001", profile.getName() + " " + profile.getEmail() + " " + profile.getMobileNumber());
        // After the edit and the reload, the profile kept in preferences carries the new name.
        assertEquals("Sara A.", prefs.getLoggedInProfile().getName());
    }

    @Test
    public void changePasswordChecksTheOldOne() {
        signIn();
        fails("The old password is not correct", auth().changePassword(change("wrong", "Lily@2027")));
        // New and confirm passwords that differ are rejected even when the old password is
        // correct.
        fails("The passwords do not match", auth().changePassword(change("Diva@2026", "Lily@2027", "Lily@2028")));
        ok(auth().changePassword(change("Diva@2026", "Lily@2027")));

        ok(auth().signIn(new SignInRequest(PHONE, "Lily@2027")));
    }

    @Test
    public void pushDeviceTokenIsSentOnce() {
        PushDeviceTokenRequest request = new PushDeviceTokenRequest();
        request.setDeviceId("device-1");
        request.setToken("fcm-token-1");
        request.setUserId("no-such-user");
        // An unknown user id fails the call and leaves the token-sent flag unset.
        fails("Unknown user", auth().pushDeviceToken(request));
        assertFalse(prefs.isTokenSentBefore());

        // Without a user id the token is accepted and the flag is set.
        request.setUserId(null);
        ok(auth().pushDeviceToken(request));
        assertTrue(prefs.isTokenSentBefore());
    }

    private AuthRepository auth() {
        AuthServices services = services(AuthServices.class);
        return AuthRepository_Factory.create(() -> services, () -> prefs,
                () -> new ResourceProvider(RuntimeEnvironment.getApplication()), CompositeDisposable::new).get();
    }

    /**
     * The confirmation always equals the new password, so only the verification step can make a
     * reset fail.
     */
    private static ResetPasswordRequest reset(String password) {
        ResetPasswordRequest request = new ResetPasswordRequest();
        request.setMobileNumber(PHONE);
        request.setNewPassword(password);
        request.setConfirmPassword(password);
        return request;
    }

    /**
     * Uses the new password as its own confirmation; the three-argument form is there to test a
     * mismatch.
     */
    private static ChangePasswordRequest change(String oldPassword, String newPassword) {
        return change(oldPassword, newPassword, newPassword);
    }

    private static ChangePasswordRequest change(String oldPassword, String newPassword, String confirmPassword) {
        ChangePasswordRequest request = new ChangePasswordRequest();
        request.setOldPassword(oldPassword);
        request.setNewPassword(newPassword);
        request.setConfirmPassword(confirmPassword);
        return request;
    }
}
