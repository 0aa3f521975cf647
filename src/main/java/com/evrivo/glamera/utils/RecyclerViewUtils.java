/*
 * Stateless helpers that give a RecyclerView a linear or grid layout manager built from the view's
 * own context and never reversed, plus a helper that adjusts a TabLayout's tab margins.
 */
package com.evrivo.glamera.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Sets up lists: a linear or grid layout manager, vertical or horizontal.
 */
public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    public static void setupRecyclerView(RecyclerView recyclerView, boolean vertical) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
    }

    /**
     * spanCount is the number of columns in a vertical grid, or the number of rows in a horizontal
     * one.
     */
    public static void setupGrid(RecyclerView recyclerView, int spanCount, boolean vertical) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount,
                vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
    }

    public static void setNestedScrollingEnabled(RecyclerView recyclerView, boolean enabled) {
        recyclerView.setNestedScrollingEnabled(enabled);
    }

    /** Puts the given start and end margins (px) around each tab. */
    public static void setTabMargins(TabLayout tabLayout, int start, int end) {
        // Relies on the TabLayout's first child being the strip that holds one view per tab, and
        // on each tab having margin layout params; otherwise the casts throw ClassCastException.
        ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            params.setMarginStart(start);
            params.setMarginEnd(end);
            // Margins set on existing params take effect only after a new layout, hence the
            // request for each tab; tabs added later keep their old margins.
            tab.requestLayout();
        }
    }
}
