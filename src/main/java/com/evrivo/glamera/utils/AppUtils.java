/*
 * Static helpers that share no state apart from a lazily made device id: format checks that return
 * false for null, and toasts that differ only in how long they stay on screen.
 */
package com.evrivo.glamera.utils;

import android.content.Context;
import android.os.Build;
import android.util.Patterns;
import android.widget.Toast;

import java.util.UUID;

/**
 * Small helpers: device data sent with the push token, input checks and short messages.
 */
public final class AppUtils {

    private static String deviceId;

    private AppUtils() {
    }

    /** An id made once per app run for this device. */
    public static synchronized String getDeviceId() {
        // Synchronized so that two first callers can't make two different ids; the id is kept only
        // in memory, so each new process makes a new one.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        return deviceId;
    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    /** A booking date of the client's own choice rather than one the provider offered ("yyyy-MM-dd"). */
    public static boolean isCustomDate(String date) {
        // Checks the shape only (four, two and two digits joined by dashes), so a month or day
        // that is out of range still matches.
        return date != null && date.matches("\\d{4}-\\d{2}-\\d{2}");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void showError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
