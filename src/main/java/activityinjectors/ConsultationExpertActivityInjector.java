/*
 * AndroidInjector for ConsultationExpertActivity; its Builder, an AndroidInjector.Factory, takes
 * the activity instance and returns the injector that fills its injected members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.consultations.consultation_expert.ConsultationExpertActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ConsultationExpertActivity; the component registers its Builder under the screen's class.
 */
public interface ConsultationExpertActivityInjector extends AndroidInjector<ConsultationExpertActivity> {

    interface Builder extends AndroidInjector.Factory<ConsultationExpertActivity> {
    }
}
