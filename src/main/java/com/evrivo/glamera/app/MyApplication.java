/*
 * Builds the app component in onCreate and injects this object, which fills the injector,
 * preferences and analytics fields. androidInjector then hands out that injector, so it gives null
 * if it is asked for before onCreate has run.
 */
package com.evrivo.glamera.app;

import android.app.Application;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import app.di.AppComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: builds the component at start and hands each screen its injector.
 */
public class MyApplication extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> activityInjector;

    @Inject
    AppPreferences appPreferences;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent.builder().application(this).context(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return activityInjector;
    }
}
