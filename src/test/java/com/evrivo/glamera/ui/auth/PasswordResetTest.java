/*
 * Drives the forgotten-password flow across its screens under Robolectric. askForCode fills the
 * forgot screen and returns the intent it starts. resetScreen chains that intent into the verify
 * screen, using the code read from the server's messages list. signIn fills the sign-in screen
 * with a given password. Each screen is launched with the intent the previous one started, so the
 * phone travels as the phoneNumber extra. Tests that open the reset screen directly skip
 * verification, so the server refuses their new password.
 */
package com.evrivo.glamera.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;

import com.evrivo.diva.R;
import com.evrivo.glamera.ScreenCase;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordActivity;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import binding.ForgotPasswordBinding;
import binding.ResetPasswordBinding;

/**
 * A forgotten password: the phone number gets a code, the code is verified, a new password is set
 * and signs in. Sara's phone is +966 500000001.
 */
public class PasswordResetTest extends ScreenCase {

    /**
     * Typed without the country code; the server records it as +966500000001.
     */
    private static final String PHONE = "500000001";

    /** Asks for a code for Sara's phone on the forgotten-password screen; returns the next screen's intent. */
    private Intent askForCode() {
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class);
        forgot.getBinding().phoneNumberInput.setText(PHONE);
        forgot.findViewById(R.id.submit_button).performClick();
        return nextStarted();
    }

    /** The code the stand-in sent last. */
    private String sentCode() {
        // Reads the newest message, so after several requests it returns the latest code; with no
        // messages, index -1 throws.
        JsonArray messages = server.state().list("messages");
        return messages.get(messages.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    private ResetPasswordActivity resetScreen() {
        // The order matters: the code only exists after askForCode, and the reset screen is
        // launched from the intent that the verify click starts.
        VerifyPhoneNumberActivity verify = launch(VerifyPhoneNumberActivity.class, askForCode());
        verify.getBinding().codeInput.setText(sentCode());
        verify.findViewById(R.id.verify_button).performClick();
        return launch(ResetPasswordActivity.class, nextStarted());
    }

    private void signIn(Intent intent, String password) {
        SignInActivity screen = launch(SignInActivity.class, intent);
        // Position 1 is chosen, and idle lets the spinner's selection take effect before the
        // number is typed.
        screen.getBinding().countryCodeSpinner.setSelection(1);
        idle();
        screen.getBinding().phoneNumberInput.setText(PHONE);
        screen.getBinding().passwordInput.setText(password);
        screen.findViewById(R.id.sign_in_button).performClick();
    }

    @Test
    public void aKnownPhoneGetsACodeAndOpensVerifyWithThePhone() {
        Intent next = askForCode();

        // The forgot screen passes on the local number exactly as typed, not the +966 form sent to
        // the server.
        assertEquals(VerifyPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phoneNumber"));
        JsonObject message = server.state().list("messages").get(0).getAsJsonObject();
        assertEquals("+966500000001", message.get("to").getAsString());
        VerifyPhoneNumberActivity verify = launch(VerifyPhoneNumberActivity.class, next);
        assertTrue(visibleTexts(verify.getWindow().getDecorView()).contains(PHONE));
    }

    @Test
    public void anEmptyOrMalformedPhoneIsRefusedAndAnUnknownOneGetsTheServersMessage() {
        ForgotPasswordActivity screen = launch(ForgotPasswordActivity.class);
        ForgotPasswordBinding binding = screen.getBinding();
        // Position 1 is the default country; the format checks below depend on which country is
        // selected.
        assertEquals(1, binding.countryCodeSpinner.getSelectedItemPosition());

        screen.findViewById(R.id.submit_button).performClick();
        assertEquals("Please enter a phone number", binding.phoneNumberInput.getError().toString());

        // With the default country, eight digits are refused while the nine of PHONE pass.
        binding.phoneNumberInput.setText("50000000");
        screen.findViewById(R.id.submit_button).performClick();
        assertEquals("Invalid phone number", binding.phoneNumberInput.getError().toString());

        // The old error is cleared so the assertion below proves the error is set again, not left
        // over.
        binding.phoneNumberInput.setError(null);
        // At position 0 a ten-digit number starting 50 is still refused, so validation follows the
        // selected country; none of the refused numbers reached the server.
        binding.countryCodeSpinner.setSelection(0);
        idle();
        binding.phoneNumberInput.setText("5012345678");
        screen.findViewById(R.id.submit_button).performClick();
        assertEquals("Invalid phone number", binding.phoneNumberInput.getError().toString());
        assertEquals(0, server.state().list("messages").size());

        // This number passes the local checks for position 0 but matches no account, so the
        // server's reply is shown as a toast and the screen stays open.
        binding.phoneNumberInput.setText("1099999999");
        screen.findViewById(R.id.submit_button).performClick();
        waitUntil("the server's message", () -> "No account has this phone number".equals(toast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theRightCodeOpensResetWithThePhoneAndEmptyOrWrongCodesAreRefused() {
        VerifyPhoneNumberActivity verify = launch(VerifyPhoneNumberActivity.class, askForCode());

        verify.findViewById(R.id.verify_button).performClick();
        assertEquals("Please enter the code", verify.getBinding().codeInput.getError().toString());

        String code = sentCode();
        // Chooses a wrong code that cannot equal the sent one: 1111 if the sent code is 0000,
        // otherwise 0000.
        verify.getBinding().codeInput.setText(code.equals("0000") ? "1111" : "0000");
        verify.findViewById(R.id.verify_button).performClick();
        waitUntil("the server's message", () -> "The code is not correct".equals(toast()));

        // After a refused code, the same screen accepts the right one without a new request.
        verify.getBinding().codeInput.setText(code);
        verify.findViewById(R.id.verify_button).performClick();
        Intent next = nextStarted();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phoneNumber"));
    }

    @Test
    public void theNewPasswordSignsInAndTheOldOneNoLonger() {
        ResetPasswordActivity reset = resetScreen();
        // The new password must pass the strength check, which "abc" fails in the last test.
        reset.getBinding().newPassword.setText("Rose#2027");
        reset.getBinding().confirmPassword.setText("Rose#2027");

        reset.findViewById(R.id.submit_button).performClick();

        Intent signIn = nextStarted();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // The same intent is launched twice, giving two fresh sign-in screens; the old password is
        // now refused by the server.
        signIn(signIn, "Diva@2026");
        waitUntil("the old password refused", () -> "Wrong phone number or password".equals(toast()));
        signIn(signIn, "Rose#2027");
        // Only the successful sign-in starts home and marks prefs as logged in.
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(prefs.isLoggedIn());
    }

    @Test
    public void theEyesShowAndHideEachPassword() {
        // Launched directly with the phone extra, so code verification is skipped.
        Intent intent = new Intent(app, ResetPasswordActivity.class).putExtra("phoneNumber", PHONE);
        ResetPasswordBinding binding = launch(ResetPasswordActivity.class, intent).getBinding();

        // Each eye toggles only its own field: one click shows the new password while the
        // confirmation stays masked, and a second click masks it again.
        binding.newPasswordToggle.performClick();
        assertFalse(binding.newPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(binding.confirmPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        binding.confirmPasswordToggle.performClick();
        assertFalse(binding.confirmPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        binding.newPasswordToggle.performClick();
        assertTrue(binding.newPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void newPasswordsAreCheckedInOrderAndAnUnverifiedPhoneGetsTheServersMessage() {
        Intent intent = new Intent(app, ResetPasswordActivity.class).putExtra("phoneNumber", PHONE);
        ResetPasswordActivity screen = launch(ResetPasswordActivity.class, intent);
        ResetPasswordBinding binding = screen.getBinding();

        // The checks run in a fixed order and each one stops the submit: empty new password, then
        // empty confirmation (both field errors), then mismatch, then strength (both toasts).
        screen.findViewById(R.id.submit_button).performClick();
        assertEquals("Please enter a password", binding.newPassword.getError().toString());

        binding.newPassword.setText("abc");
        screen.findViewById(R.id.submit_button).performClick();
        assertEquals("Please confirm the new password", binding.confirmPassword.getError().toString());

        binding.confirmPassword.setText("abd");
        screen.findViewById(R.id.submit_button).performClick();
        assertEquals("The passwords do not match", toast());

        binding.confirmPassword.setText("abc");
        screen.findViewById(R.id.submit_button).performClick();
        // A matching but weak pair is refused locally, before any request.
        assertEquals("The password is too weak", toast());

        binding.newPassword.setText("Rose#2027");
        binding.confirmPassword.setText("Rose#2027");
        screen.findViewById(R.id.submit_button).performClick();
        // Only this submit reaches the server, which refuses it because this phone was never
        // verified in this test.
        waitUntil("the server's message", () -> "Please verify your phone number first".equals(toast()));
    }
}
