package com.evrivo.glamera.ui.home;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import analytics.AnalyticsTracker;

/**
 * Writes the package-private fields of HomeActivity directly, which is why those fields cannot be
 * private.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {

    public static void injectAppPreferences(HomeActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectTracker(HomeActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
