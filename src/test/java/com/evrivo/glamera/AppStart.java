/*
 * Follows the app's own navigation from its launcher entry. It creates each activity that the
 * previous one starts and records the activity's simple name. The loop keeps going while a started
 * intent is waiting, or until no new screen has started for ROUTE_MILLIS. It then prints the route
 * and the texts of the last screen created.
 */
package com.evrivo.glamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: hosts the app in Robolectric against the API stand-in (started by ScreenCase). It
 * launches the manifest's launcher activity on a fresh install, or with a signed-in client stored
 * when run with -Dstart.client=signed-in, follows every screen the app opens by itself for a few
 * seconds, and prints the screen it lands on with its visible texts.
 * Run: mvn -B -ntp test -Dtest=AppStart [-Dstart.client=signed-in]
 */
public class AppStart extends ScreenCase {

    /**
     * Quiet period: each newly created screen restarts this window, so the walk ends three seconds
     * after the last start.
     */
    private static final long ROUTE_MILLIS = 3000;

    @Test
    public void start() throws Exception {
        if ("signed-in".equals(System.getProperty("start.client"))) {
            signIn();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> route = new ArrayList<>();
        Activity screen = null;
        long end = System.currentTimeMillis() + ROUTE_MILLIS;
        // The loop goes on past the deadline while an intent is pending, so no recorded start is
        // dropped.
        while (intent != null || System.currentTimeMillis() < end) {
            if (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, intent).setup().get();
                route.add(type.getSimpleName());
                end = System.currentTimeMillis() + ROUTE_MILLIS;
            }
            // The main looper is advanced 100 ms and the thread sleeps briefly, so work on real
            // background threads can post back before the next check for a started activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("Route: " + String.join(" -> ", route));
        System.out.println("Landed on: " + screen.getClass().getName());
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
