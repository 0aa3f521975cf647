/*
 * AndroidInjector for SplashActivity; its Builder, an AndroidInjector.Factory, takes the activity
 * instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.welcome.splash.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SplashActivity; the component registers its Builder under the screen's class.
 */
public interface SplashActivityInjector extends AndroidInjector<SplashActivity> {

    interface Builder extends AndroidInjector.Factory<SplashActivity> {
    }
}
