/*
 * Drives the edit-profile screen from the profile tab against the test server. The tests check
 * that edits reach the stored client record, and that the screen's own checks stop a save before
 * anything is sent. They also check that a server refusal keeps the screen open, that a picked
 * photo replaces the placeholder and is uploaded, and that the password screen runs its checks
 * before the server compares the old password. Every test but the recreation one starts with
 * openEditProfile, which sets the screen that field() and the assertions read.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evrivo.diva.R;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

import profile.ProfileCase;
import profile.ProfileFragment;

/**
 * Edit profile from the profile tab: the profile, its checks and saving it, a new photo, and
 * changing the password.
 */
public class EditProfileTest extends ProfileCase {

    /**
     * Set by openEditProfile, and field() reads it, so a test must open the screen before touching
     * any field.
     */
    private EditProfileActivity screen;

    /** Opens edit profile from the profile tab and waits for the client's profile. */
    private void openEditProfile() {
        openTab(R.id.nav_profile);
        page(ProfileFragment.class).requireView().findViewById(R.id.edit_profile_entry).performClick();
        idle();
        screen = follow(EditProfileActivity.class);
        // The name field fills only when the profile arrives, so this wait keeps later edits from
        // being overwritten by the load.
        waitUntil("the profile", () -> "Sara Ahmed".equals(field(R.id.name_input).getText().toString()));
    }

    private EditText field(int id) {
        return screen.findViewById(id);
    }

    private JsonObject client() {
        // Reads the first client in the test server's state, which is the one the tests edit, so
        // assertions see what the server kept rather than what the screen shows.
        return server.state().list("clients").get(0).getAsJsonObject();
    }

    @Test
    public void theProfileIsEditedAndSaved() {
        openEditProfile();
        assertEquals("sara@example.com", field(R.id.email_input).getText().toString());
        // The phone number is looked for among all visible texts, because the tests read no input
        // field for it.
        assertTrue(visibleTexts(screen.getWindow().getDecorView()).contains("+966 500000001"));

        field(R.id.name_input).setText("Sara Hassan");
        field(R.id.email_input).setText("sara.hassan@example.com");
        screen.findViewById(R.id.save_button).performClick();
        // The screen finishes only after a successful save, so the server check below runs only
        // once the request has completed.
        waitUntil("saved", screen::isFinishing);
        waitForToast("Your profile was saved");
        assertEquals("sara.hassan@example.com", client().get("email").getAsString());
        // The name must also reach the profile tab behind the closed screen, which is why this
        // waits on that page's views.
        waitUntil("the profile tab shows the new name",
                () -> visibleTexts(page(ProfileFragment.class).requireView()).contains("Sara Hassan"));
    }

    @Test
    public void anEmptyNameOrABadEmailIsRefused() {
        openEditProfile();
        field(R.id.name_input).setText("");
        screen.findViewById(R.id.save_button).performClick();
        // An empty name is flagged on its field and the save goes no further.
        assertEquals("Please enter your name", field(R.id.name_input).getError().toString());

        field(R.id.name_input).setText("Sara");
        field(R.id.email_input).setText("sara@");
        screen.findViewById(R.id.save_button).performClick();
        // "sara@" gets past the name check but fails the email format check, so the error lands on
        // the email field.
        assertEquals("Invalid email address", field(R.id.email_input).getError().toString());
        idle();
        // Letting pending work run first shows that neither refused attempt reached the server,
        // because the stored name is unchanged.
        assertEquals("Sara Ahmed", client().get("name").getAsString());
    }

    @Test
    public void theServersRefusalIsShown() {
        openEditProfile();
        // Unlike "sara@", an empty email passes the screen's own check, so the request is sent and
        // the server's refusal comes back as a toast.
        field(R.id.email_input).setText("");
        screen.findViewById(R.id.save_button).performClick();
        waitForToast("Please enter a valid email");
        // After a refusal the screen stays open so the entry can be corrected.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPhotoFromTheGalleryIsSaved() {
        openEditProfile();
        screen.findViewById(R.id.change_image_button).performClick();
        idle();
        // The latest dialog is the image source chooser, which offers Camera and Gallery.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(dialog).contains("Camera"));
        tapText(dialog, "Gallery");

        // Choosing Gallery starts a content picker for a result, and the test captures that
        // request instead of running it.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Registers three bytes behind the photo's URI so that the screen can open a stream for it
        // like a real picked image.
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // Hands the URI back as the picker's result, and the result swaps the placeholder for the
        // image view.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.profile_image).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.profile_placeholder).getVisibility());

        screen.findViewById(R.id.save_button).performClick();
        waitUntil("saved", screen::isFinishing);
        // The stored path is the upload location the server returned, not the local content URI.
        assertEquals("https://images.example.com/clients/c0a8012e-0001.jpg", client().get("imagePath").getAsString());
    }

    @Test
    public void aPhotoPickedWhileTheScreenWasRecreatedIsShown() {
        signIn();
        // Built directly rather than through the profile tab so the controller can recreate it.
        // setup brings it up to resumed.
        ActivityController<EditProfileActivity> controller = Robolectric.buildActivity(EditProfileActivity.class).setup();
        // Recreation replaces the activity instance, so every later controller.get() returns the
        // new one.
        controller.recreate();
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(controller.get().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));

        // Delivers the picked photo straight to the recreated instance, and its image view must
        // then be shown.
        controller.get().onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.profile_image).getVisibility());
    }

    @Test
    public void thePasswordIsChangedAfterItsChecks() {
        openEditProfile();
        screen.findViewById(R.id.change_password_button).performClick();
        idle();
        ChangePasswordActivity change = follow(ChangePasswordActivity.class);
        EditText current = change.findViewById(R.id.current_password);
        EditText password = change.findViewById(R.id.new_password);
        View submit = change.findViewById(R.id.submit_button);

        // Submitting reports only the first failing check, in this order: the current password,
        // then whether a new password is present, then its strength.
        submit.performClick();
        assertEquals("Please enter your current password", current.getError().toString());
        current.setText("Diva@2026");
        submit.performClick();
        assertEquals("Please enter a new password", password.getError().toString());
        // "abc12" is present but counts as too weak, so the strength check is the one that fires.
        password.setText("abc12");
        submit.performClick();
        assertEquals("The password is too weak", password.getError().toString());

        // With a strong new password and a wrong current one, the local checks pass and the server
        // refuses, leaving the stored password unchanged.
        current.setText("wrong-password");
        password.setText("Glow@2027");
        submit.performClick();
        waitForToast("The old password is not correct");
        assertEquals("Diva@2026", client().get("password").getAsString());

        current.setText("Diva@2026");
        submit.performClick();
        // Success finishes the screen, stores the new password and starts the home screen.
        waitUntil("changed", change::isFinishing);
        waitForToast("Your password was changed");
        assertEquals("Glow@2027", client().get("password").getAsString());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Taps the text view showing this text under a view. */
    private static void tapText(View view, String text) {
        // Walks the tree depth first and clicks every text view whose whole text matches, so
        // duplicate texts mean more than one click.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
