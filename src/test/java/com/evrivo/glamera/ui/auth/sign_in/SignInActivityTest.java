/*
 * Checks the sign-in screen. typeIn launches it and fills both fields; each test then clicks sign
 * in and checks the next started activity, the toast and the stored prefs. A successful sign-in
 * stores the client and its token, clears the token-sent flag and finishes the screen. Failed
 * attempts leave prefs logged out and the screen open.
 */
package com.evrivo.glamera.ui.auth.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evrivo.diva.R;
import com.evrivo.glamera.ScreenCase;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evrivo.glamera.ui.home.HomeActivity;

import org.junit.Test;

import binding.SignInBinding;

/**
 * Sign in with the seed's client Sara (+966 500000001), continue as a guest, or ask for a new
 * password.
 */
public class SignInActivityTest extends ScreenCase {

    /** Opens sign in and types a Saudi phone number and a password, as given. */
    private SignInActivity typeIn(String phone, String password) {
        SignInActivity screen = launch(SignInActivity.class);
        screen.getBinding().phoneNumberInput.setText(phone);
        screen.getBinding().passwordInput.setText(password);
        return screen;
    }

    @Test
    public void theRightPasswordStoresTheClientAndOpensHome() {
        // Set beforehand so the assertion below shows that sign-in clears it, which makes the push
        // token go out again for the new client.
        prefs.setTokenSentBefore(true);
        SignInActivity screen = typeIn("500000001", "Diva@2026");

        screen.findViewById(R.id.sign_in_button).performClick();

        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(prefs.isLoggedIn());
        assertEquals("Sara Ahmed", prefs.getLoggedInUser().getName());
        assertEquals("token-sara-1", prefs.getLoggedInUser().getToken());
        assertFalse(prefs.isTokenSentBefore());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        SignInActivity screen = typeIn("500000001", "wrong-password");

        screen.findViewById(R.id.sign_in_button).performClick();

        waitUntil("the server's message", () -> "Wrong phone number or password".equals(toast()));
        assertFalse(prefs.isLoggedIn());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withoutInternetTheClientIsTold() {
        // A host under .invalid never resolves, so the request fails the same way it would without
        // a connection.
        System.setProperty("api.base.url", "http://unknown.invalid/");
        SignInActivity screen = typeIn("500000001", "Diva@2026");

        screen.findViewById(R.id.sign_in_button).performClick();

        waitUntil("the no-internet message",
                () -> "No internet connection. Check your connection and try again.".equals(toast()));
        assertFalse(prefs.isLoggedIn());
    }

    @Test
    public void emptyFieldsAndAMalformedPhoneAreRefused() {
        SignInActivity screen = launch(SignInActivity.class);
        SignInBinding binding = screen.getBinding();

        screen.findViewById(R.id.sign_in_button).performClick();
        assertEquals("Please enter a phone number", binding.phoneNumberInput.getError().toString());

        // A ten-digit number starting 20 fails the format check, while 0500000001 below passes
        // with its leading zero.
        binding.phoneNumberInput.setText("2012345678");
        screen.findViewById(R.id.sign_in_button).performClick();
        assertEquals("Invalid phone number", binding.phoneNumberInput.getError().toString());

        binding.phoneNumberInput.setText("0500000001");
        screen.findViewById(R.id.sign_in_button).performClick();
        assertEquals("Please enter a password", binding.passwordInput.getError().toString());
        // None of the refused clicks started an activity or stored a session.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(prefs.isLoggedIn());
    }

    @Test
    public void forgotPasswordOpensItsScreenAndAGuestGoesHome() {
        SignInActivity screen = launch(SignInActivity.class);

        screen.getBinding().forgotPasswordText.performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());

        // After starting the forgot screen, the same sign-in screen can still continue as a guest,
        // which sets the guest flag but not the logged-in one.
        screen.getBinding().guestText.performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(prefs.isGuest());
        assertFalse(prefs.isLoggedIn());
    }
}
