/*
 * Checks the home screen opened by launchHome. Bottom-bar clicks set the pager page. Reselecting a
 * tab reloads it from server state that the test edits mid-run. Back presses are timed against a
 * two-second window. The push token is sent once and recorded in prefs. Client tests sign in
 * first, while the guest test sets the prefs flags directly.
 */
package com.evrivo.glamera.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.evrivo.diva.R;
import com.evrivo.glamera.HomeCase;
import com.evrivo.glamera.utils.LockableViewPager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen: its tabs, the back-press window and the push token.
 */
public class HomeActivityTest extends HomeCase {

    @Test
    public void bottomBarDrivesTheTabsAndSwipingDoesNot() {
        signIn();
        HomeActivity home = launchHome();
        LockableViewPager pager = home.getBinding().viewPager;

        home.findViewById(R.id.nav_profile).performClick();
        // Profile is page 2, booking page 1 and main page 0.
        assertEquals(2, pager.getCurrentItem());
        home.findViewById(R.id.nav_booking).performClick();
        assertEquals(1, pager.getCurrentItem());

        long now = SystemClock.uptimeMillis();
        // A fast leftward drag from x 900 to x 50 is sent to the pager, yet it stays on page 1, so
        // only the bottom bar changes pages.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 900, 500, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 500, 500, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 50, 500, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, 50, 500, 0));
        idle();
        assertEquals(1, pager.getCurrentItem());

        home.findViewById(R.id.nav_main).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void reselectingATabReloadsIt() {
        signIn();
        HomeActivity home = launchHome();
        waitForText(home, "Sara Ahmed");
        // The server state is edited after the first load, so the new texts can only appear if a
        // reselection fetches again.
        JsonObject barbers = new JsonObject();
        barbers.addProperty("id", "4");
        barbers.addProperty("dbId", 4);
        barbers.addProperty("name", "Barbers");
        server.state().list("businessTypes").add(barbers);
        server.state().list("clients").get(0).getAsJsonObject().addProperty("name", "Sara A.");
        server.state().list("bookings").remove(1);

        // Main is already selected at launch, so this single click is a reselection and reloads
        // the business types.
        home.findViewById(R.id.nav_main).performClick();
        waitForText(home, "Barbers");
        // Clicked twice: the first click selects the tab and the second reselects it, which
        // reloads the list without the removed booking.
        home.findViewById(R.id.nav_booking).performClick();
        home.findViewById(R.id.nav_booking).performClick();
        waitUntil("one booking left", () -> !visibleTexts(home.getWindow().getDecorView()).contains("10 Jan 2027 03:30 PM"));
        home.findViewById(R.id.nav_profile).performClick();
        home.findViewById(R.id.nav_profile).performClick();
        waitForText(home, "Sara A.");
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsLeaves() throws Exception {
        signIn();
        HomeActivity home = launchHome();
        // Sleeping 2.1 s puts the first press outside any earlier window, so it warns instead of
        // leaving.
        Thread.sleep(2100);

        home.onBackPressed();
        assertEquals("Press back again to exit", toast());
        assertFalse(shadowOf(home).isTaskMovedToBack());
        // After another 2.1 s the window has closed, so this press warns again (a second toast)
        // instead of leaving.
        Thread.sleep(2100);
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(shadowOf(home).isTaskMovedToBack());

        // Pressed right after the last warning, inside the window: the task moves to the back and
        // no toast is added.
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }

    @Test
    public void thePushTokenIsSentOnceForTheClient() {
        signIn();
        launchHome();
        waitUntil("token sent", () -> prefs.isTokenSentBefore());
        JsonObject sent = server.state().list("deviceTokens").get(0).getAsJsonObject();
        // The server received the token Firebase reports, sent together with the signed-in
        // client's id.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), sent.get("token").getAsString());
        assertEquals("c0a8012e-0001", sent.get("userId").getAsString());

        // The record is removed and home relaunched; prefs still say the token was sent, so
        // nothing new arrives.
        server.state().list("deviceTokens").remove(0);
        launchHome();
        idle();
        assertEquals(0, server.state().list("deviceTokens").size());
    }

    @Test
    public void aGuestsTokenIsSentWithoutUser() {
        // Both flags are set directly instead of going through sign-in; the token is still sent,
        // but without a userId field.
        prefs.setFirstTime(false);
        prefs.setGuest(true);
        launchHome();
        waitUntil("token sent", () -> prefs.isTokenSentBefore());
        JsonObject sent = server.state().list("deviceTokens").get(0).getAsJsonObject();
        assertNull(sent.get("userId"));
    }
}
