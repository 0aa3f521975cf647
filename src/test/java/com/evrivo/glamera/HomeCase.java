/*
 * Helpers for the home and browsing tests, built on ScreenCase's launch and wait helpers. They
 * launch the home screen and wait until its data is shown, find the home tab fragment, and return
 * laid-out list rows and section headers.
 */
package com.evrivo.glamera;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.home.HomeActivity;

import app.home.HomeFragment;

import java.util.ArrayList;

/**
 * Base of the home and browsing tests: the home screen with its home tab loaded, and list rows.
 */
public abstract class HomeCase extends ScreenCase {

    /** Starts the home screen and waits until the home tab shows the server's data. */
    protected HomeActivity launchHome() {
        HomeActivity home = launch(HomeActivity.class);
        // This text is part of the loaded home data, so callers get back a home screen whose
        // sections are already filled.
        waitForText(home, "Hair salons");
        return home;
    }

    protected static HomeFragment homeTab(HomeActivity home) {
        // Finds the tab by type among the activity's fragments. Throwing an AssertionError makes a
        // missing tab a test failure rather than a null.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The view of row i of a list, after laying the list out as the screen would. */
    protected static View row(RecyclerView list, int i) {
        // The list is measured and laid out by hand, 1080 wide and at most 1920 high, so the
        // adapter binds the rows that fit. A row beyond that height has no holder and fails the
        // assertNotNull.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, holder);
        return holder.itemView;
    }

    /** The clickable header that holds a section's "See all". */
    protected static View seeAll(View section) {
        ArrayList<View> views = new ArrayList<>();
        section.findViewsWithText(views, "See all", View.FIND_VIEWS_WITH_TEXT);
        // Returns the parent of the first view holding the text, which is the clickable header. If
        // the section has no such text, get(0) throws.
        return (View) views.get(0).getParent();
    }
}
