/*
 * Shows the splash screen and then hands off to the next screen. Once views are set up it applies
 * the app language, shows the share helper and logs a session-open event. It then posts a
 * one-second delayed task that picks the language, home or sign-in screen from the stored
 * preferences. The handler and its runnable are kept in fields so onDestroy can cancel the routing
 * if the activity goes away first.
 */
package com.evrivo.glamera.ui.welcome.splash;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;

import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;

import binding.SplashBinding;

import base.BaseActivity;

import share.ShareHelper;

import org.json.JSONObject;

import analytics.AnalyticsTracker;

import userflow.UserFlowLogger;

public class SplashActivity extends BaseActivity<SplashBinding, SplashViewModel> {

    /**
     * Filled in by SplashActivityInjector, and it must be set before setupViews runs because the
     * language, tracking and routing steps all read it.
     */
    AppPreferences appPreferences;

    AnalyticsTracker analytics;

    /**
     * Kept so onDestroy can remove exactly this callback from the handler's queue.
     */
    private Runnable pendingRunnable;
    private Handler handler;

    /**
     * The first-launch flag is checked first, so a first-time user reaches the language screen
     * whatever the login state. After that, logged-in users and guests go home and everyone else
     * goes to sign in.
     */
    private void routeNextScreen() {
        if (appPreferences.isFirstTime()) {
            openChangeLanguage();
        } else if (appPreferences.isLoggedIn() || appPreferences.isGuest()) {
            openHome();
        } else {
            openSignIn();
        }
    }

    private void trackAppOpen() {
        UserFlowLogger.log(appPreferences.getLoggedInUser().getUserId(), analytics, UserFlowActionTypes.OPEN_SESSION, new JSONObject());
    }

    private void openSharedLink() {
        new ShareHelper.Builder(SplashActivity.this).show();
    }


    public static Intent getStartIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    private void openChangeLanguage() {
        ChangeLanguageActivity.start(this);
    }

    private void openHome() {
        HomeActivity.start(this);
    }

    private void openSignIn() {
        SignInActivity.start(this);
    }

    /**
     * Only on first launch is the app language seeded from the first system locale; later launches
     * apply the language chosen on the language screen.
     */
    private void initLanguageFromSystem() {
        if (appPreferences.isFirstTime()) {
            Configuration systemConfiguration = Resources.getSystem().getConfiguration();
            // Only the first locale in the system list is used, and only its language code, so a
            // system locale of en-GB gives "en".
            String systemLanguage = ConfigurationCompat.getLocales(systemConfiguration).get(0).getLanguage();
            setLanguage(systemLanguage);
        } else if (appPreferences.getLanguage() != null) {
            setLanguage(appPreferences.getLanguage());
        }
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        initLanguageFromSystem();
        openSharedLink();
        trackAppOpen();
        // Scheduled last, so routing happens one second after the language, share and tracking
        // steps have run.
        scheduleNavigation();
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SplashViewModel.class);
    }


    public void scheduleNavigation() {
        // A Handler built with no looper argument uses the calling thread's looper, so
        // routeNextScreen later runs on that same thread.
        handler = new Handler();
        pendingRunnable = () -> routeNextScreen();
        handler.postDelayed(pendingRunnable, 1000L);
    }

    @Override
    protected void onDestroy() {
        // The null checks cover destruction before scheduleNavigation ever ran. Removing the
        // callback stops a destroyed splash from starting another screen.
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        super.onDestroy();
    }
}
