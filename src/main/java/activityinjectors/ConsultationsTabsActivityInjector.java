/*
 * AndroidInjector for ConsultationsTabsActivity; its Builder, an AndroidInjector.Factory, takes
 * the activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.consultations.ConsultationsTabsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ConsultationsTabsActivity; the component registers its Builder under the screen's class.
 */
public interface ConsultationsTabsActivityInjector extends AndroidInjector<ConsultationsTabsActivity> {

    interface Builder extends AndroidInjector.Factory<ConsultationsTabsActivity> {
    }
}
