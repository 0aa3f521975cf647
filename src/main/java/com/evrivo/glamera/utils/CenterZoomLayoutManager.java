/*
 * Rescales every visible child after each layout pass and each horizontal scroll step, by the
 * child's distance from the list's centre. A child at the centre is full size, and one half the
 * width away or farther is at 85%.
 */
package com.evrivo.glamera.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list whose items grow as they near its centre.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {

    private static final float SHRINK = 0.15f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scale();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scale();
        return scrolled;
    }

    private void scale() {
        // With a width of 1000 the middle is 500. A child centred at 250 is 250 away, so its scale
        // is 1 - 0.15 × 0.5 = 0.925. A child centred at 1200 has its distance capped at 500, which
        // gives 0.85. The zero check avoids dividing by zero before the list has a width.
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float distance = Math.min(middle, Math.abs(middle - childMiddle));
            float scale = 1f - SHRINK * (middle == 0 ? 0 : distance / middle);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
