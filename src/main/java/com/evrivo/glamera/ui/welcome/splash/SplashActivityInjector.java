/*
 * Fills SplashActivity's two package-private fields from Dagger providers. injectMembers takes one
 * value from each provider per call and assigns it directly, which only works because this class
 * shares SplashActivity's package.
 */
package com.evrivo.glamera.ui.welcome.splash;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

public final class SplashActivityInjector implements MembersInjector<SplashActivity> {

    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public SplashActivityInjector(Provider<AppPreferences> appPreferencesProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Each call asks the providers again, so whether the same preferences and tracker objects are
     * reused depends on how those providers are scoped.
     */
    @Override
    public void injectMembers(SplashActivity instance) {
        injectAppPreferences(instance, appPreferencesProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectAppPreferences(SplashActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAnalytics(SplashActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
