/*
 * AndroidInjector for HomeActivity; its Builder, an AndroidInjector.Factory, creates the injector
 * from the activity instance before inject runs.
 */
package activityinjectors;

import com.evrivo.glamera.ui.home.HomeActivity;

import dagger.android.AndroidInjector;

/**
 * Injects HomeActivity; the component registers its Builder under the screen's class.
 */
public interface HomeActivityInjector extends AndroidInjector<HomeActivity> {

    interface Builder extends AndroidInjector.Factory<HomeActivity> {
    }
}
