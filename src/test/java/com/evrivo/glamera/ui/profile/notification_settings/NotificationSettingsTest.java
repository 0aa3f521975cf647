/*
 * Opens notification settings from the profile tab and checks that the three switches start from
 * the choices stored in prefs. With nothing stored, every switch starts on. Each toggle is then
 * followed by a wait until the test server holds the expected values, and the final values must
 * also be kept in prefs. The choices are compared as strings in the order notifications, SMS,
 * emails.
 */
package com.evrivo.glamera.ui.profile.notification_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import org.junit.Test;

import profile.ProfileCase;
import profile.ProfileFragment;

/**
 * Notification settings from the profile tab: the three switches as stored, each change sent and
 * stored.
 */
public class NotificationSettingsTest extends ProfileCase {

    /**
     * Set by openSettings, and toggle reads it.
     */
    private NotificationSettingsActivity screen;

    private void openSettings() {
        openTab(R.id.nav_profile);
        page(ProfileFragment.class).requireView().findViewById(R.id.notification_settings_entry).performClick();
        idle();
        screen = follow(NotificationSettingsActivity.class);
    }

    /** Taps a switch and waits until the server keeps these choices. */
    private void toggle(int id, String choices) {
        ((SwitchButton) screen.findViewById(id)).toggle();
        // The has() check comes first because the client has no settings object before its first
        // change, and sent() reads that object.
        waitUntil("the server keeps " + choices, () -> server.state().list("clients").get(0).getAsJsonObject()
                .has("notificationSettings") && sent().equals(choices));
        // The toast confirms the app handled the save after the server stored it.
        waitForToast("Your settings were saved");
    }

    /** The choices the server keeps and the app stores, as "notifications sms emails". */
    private String sent() {
        JsonObject settings = server.state().list("clients").get(0).getAsJsonObject()
                .getAsJsonObject("notificationSettings");
        // Joins the raw JSON values with spaces, so 1, 1 and 0 give "1 1 0", the form the expected
        // strings use.
        return settings.get("receiveNotifications") + " " + settings.get("receiveSMS") + " "
                + settings.get("receiveEmails");
    }

    private String stored() {
        // Reads the settings the app keeps in prefs, in the same order as sent().
        UpdateNotificationSettingsRequest settings = prefs.getNotificationSettings();
        return settings.getReceiveNotifications() + " " + settings.getReceiveSMS() + " " + settings.getReceiveEmails();
    }

    @Test
    public void theStoredChoicesShowAndEachChangeIsSentAndStored() {
        // Stores notifications on, SMS off and emails on before the screen opens, so the switches
        // must take their states from prefs.
        prefs.setNotificationSettings(new Gson().fromJson("{receiveNotifications: 1, receiveSMS: 0, receiveEmails: 1}",
                UpdateNotificationSettingsRequest.class));
        openSettings();
        assertTrue(((SwitchButton) screen.findViewById(R.id.notifications_switch)).isChecked());
        assertFalse(((SwitchButton) screen.findViewById(R.id.sms_switch)).isChecked());
        // A switch that is off shows "Turned off" in its row.
        assertTrue(visibleTexts(screen.findViewById(R.id.sms_container)).contains("Turned off"));
        assertTrue(((SwitchButton) screen.findViewById(R.id.email_switch)).isChecked());

        // Each toggle flips one value and waits for the server. SMS going 0 to 1 gives "1 1 1",
        // email going 1 to 0 gives "1 1 0", and notifications going 1 to 0 gives "0 1 0". Each
        // expected string builds on the one before, so the order matters.
        toggle(R.id.sms_switch, "1 1 1");
        toggle(R.id.email_switch, "1 1 0");
        toggle(R.id.notifications_switch, "0 1 0");
        assertEquals("0 1 0", stored());
    }

    @Test
    public void withNoStoredChoiceEveryNotificationIsOn() {
        openSettings();
        // With no stored choice, SMS starts on like the others, so turning email off sends "1 1
        // 0".
        assertTrue(((SwitchButton) screen.findViewById(R.id.sms_switch)).isChecked());
        toggle(R.id.email_switch, "1 1 0");
        assertEquals("1 1 0", stored());
    }
}
