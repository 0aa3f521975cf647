/*
 * AndroidInjector for AboutActivity; its Builder, an AndroidInjector.Factory, creates the injector
 * from the activity instance before inject runs.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.about.AboutActivity;

import dagger.android.AndroidInjector;

/**
 * Injects AboutActivity; the component registers its Builder under the screen's class.
 */
public interface AboutActivityInjector extends AndroidInjector<AboutActivity> {

    interface Builder extends AndroidInjector.Factory<AboutActivity> {
    }
}
