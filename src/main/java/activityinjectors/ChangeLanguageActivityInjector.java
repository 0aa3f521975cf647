/*
 * AndroidInjector for ChangeLanguageActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ChangeLanguageActivity; the component registers its Builder under the screen's class.
 */
public interface ChangeLanguageActivityInjector extends AndroidInjector<ChangeLanguageActivity> {

    interface Builder extends AndroidInjector.Factory<ChangeLanguageActivity> {
    }
}
