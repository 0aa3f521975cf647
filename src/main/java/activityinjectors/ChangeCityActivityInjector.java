/*
 * AndroidInjector for ChangeCityActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ChangeCityActivity; the component registers its Builder under the screen's class.
 */
public interface ChangeCityActivityInjector extends AndroidInjector<ChangeCityActivity> {

    interface Builder extends AndroidInjector.Factory<ChangeCityActivity> {
    }
}
