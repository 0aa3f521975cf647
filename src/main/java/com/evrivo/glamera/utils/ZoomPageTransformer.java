/*
 * Zooms and fades ViewPager pages by their distance from the centre, and hides pages more than one
 * page away.
 */
package com.evrivo.glamera.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ZoomPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1) {
            view.setAlpha(0);
        } else if (position <= 1) {
            // Scale is 1 minus the absolute offset, floored at 0.65, and alpha is floored at 0.3.
            // At position 0.5, for example, the scale of 0.5 becomes 0.65 and alpha stays 0.5.
            view.setScaleX(Math.max(0.65f, 1 - Math.abs(position)));
            view.setScaleY(Math.max(0.65f, 1 - Math.abs(position)));
            view.setAlpha(Math.max(0.3f, 1 - Math.abs(position)));
        } else {
            view.setAlpha(0);
        }
    }
}
