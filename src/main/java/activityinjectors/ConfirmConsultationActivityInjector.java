/*
 * AndroidInjector for ConfirmConsultationActivity; its Builder, an AndroidInjector.Factory, takes
 * the activity instance and returns the injector that inject then uses to fill its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.consultations.book_consultation.confirm_consultation.ConfirmConsultationActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ConfirmConsultationActivity; the component registers its Builder under the screen's class.
 */
public interface ConfirmConsultationActivityInjector extends AndroidInjector<ConfirmConsultationActivity> {

    interface Builder extends AndroidInjector.Factory<ConfirmConsultationActivity> {
    }
}
