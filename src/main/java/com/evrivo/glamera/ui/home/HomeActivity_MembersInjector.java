/*
 * Fills HomeActivity's package-visible appPreferences and tracker fields from Dagger providers.
 * injectMembers takes one value from each provider per call and passes it to the static setters,
 * which can also be called on their own. The activity reads both fields in setupViews and
 * onBackPressed, so injection must happen before those run.
 */
package com.evrivo.glamera.ui.home;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {

    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<AnalyticsTracker> trackerProvider;

    public HomeActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider, Provider<AnalyticsTracker> trackerProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        injectAppPreferences(instance, appPreferencesProvider.get());
        injectTracker(instance, trackerProvider.get());
    }

    public static void injectAppPreferences(HomeActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectTracker(HomeActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
