/*
 * Two stateless helpers: converting dp to pixels through the system display density (16 dp at
 * density 2.0 gives 32 px) and drawing a view into a new bitmap.
 */
package com.evrivo.glamera.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Unit conversion and view snapshots.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static Bitmap captureBitmap(View view, int height, int width) {
        // The parameters come height first, while createBitmap takes width first; a size of zero
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
