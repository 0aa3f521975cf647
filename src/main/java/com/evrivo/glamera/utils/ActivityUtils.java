/*
 * Static helpers. One hides the soft keyboard for whichever view has focus. The other swaps a
 * fragment into a container at once.
 */
package com.evrivo.glamera.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Helpers for an activity's keyboard and fragments.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void hideKeyboard(Activity activity) {
        // With nothing focused there is no window token to use, so the call does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment, int containerId, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commitNow applies the change before this method returns, so the fragment is in place for
        // the next line of the caller.
        transaction.commitNow();
    }
}
