/*
 * Builds a geo URI whose query repeats the coordinates so that map apps drop a pin there, then
 * starts it as a view intent; if no app can handle it, startActivity throws
 * ActivityNotFoundException.
 */
package com.evrivo.glamera.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a place in the device's map app.
 */
public final class MapUtils {

    private MapUtils() {
    }

    public static void openMap(Activity activity, double latitude, double longitude) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
