package com.evrivo.glamera;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.utils.ResourceProvider;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * Base of the screen tests: the app (MyApplication and its component) against a fresh API server
 * stand-in, its preferences, and helpers to start a screen, wait for what it loads and read what it
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenCase {

    protected ApiServer server;
    protected Application app;
    protected AppPreferences prefs;

    @Before
    public void startApp() {
        server = ApiServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        Robolectric.setupContentProvider(PicassoProvider.class);
        app = RuntimeEnvironment.getApplication();
        prefs = new AppPreferences(app.getSharedPreferences("glamera_prefs", Context.MODE_PRIVATE),
                app.getSharedPreferences("glamera_secure_prefs", Context.MODE_PRIVATE), new ResourceProvider(app));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores Sara, the seed's client 1, as signed in, past the first launch. */
    protected void signIn() {
        prefs.setFirstTime(false);
        prefs.setLoggedInUser(new Gson().fromJson(
                "{clientId: 1, userId: 'c0a8012e-0001', name: 'Sara Ahmed', token: 'token-sara-1'}", User.class));
    }

    /** Starts a screen as the system would and lets it load. */
    protected <A extends Activity> A launch(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(app, type));
    }

    /** Runs the main looper a little, so that posted work and finished requests are handled. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("not within 10 s: " + what, condition.getAsBoolean());
    }

    /** The next screen the app started, waiting for it. */
    protected Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil("a screen is started", () -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    /** Waits until the screen shows this text. */
    protected static void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" shown in " + visibleTexts(activity.getWindow().getDecorView()),
                () -> visibleTexts(activity.getWindow().getDecorView()).contains(text));
    }

    /** The text of the last toast. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The texts of the shown text views under a view, in layout order; an empty field shows its
     * hint in brackets.
     */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text.length() == 0 && view instanceof EditText && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
