package com.evrivo.glamera.ui.welcome.splash;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import inject.MembersInjector;

import analytics.AnalyticsTracker;

public final class SplashActivityInjector implements MembersInjector<SplashActivity> {

    /**
     * These write the package-private fields directly, so those fields must stay non-private.
     */
    public static void injectAppPreferences(SplashActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAnalytics(SplashActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
