/*
 * AndroidInjector for ConsultationDateTimeActivity; its Builder, an AndroidInjector.Factory, takes
 * the activity instance and returns the injector that inject then uses to fill its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ConsultationDateTimeActivity; the component registers its Builder under the screen's class.
 */
public interface ConsultationDateTimeActivityInjector extends AndroidInjector<ConsultationDateTimeActivity> {

    interface Builder extends AndroidInjector.Factory<ConsultationDateTimeActivity> {
    }
}
