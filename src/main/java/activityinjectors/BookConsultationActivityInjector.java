/*
 * AndroidInjector for BookConsultationActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its injected members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.consultations.book_consultation.BookConsultationActivity;

import dagger.android.AndroidInjector;

/**
 * Injects BookConsultationActivity; the component registers its Builder under the screen's class.
 */
public interface BookConsultationActivityInjector extends AndroidInjector<BookConsultationActivity> {

    interface Builder extends AndroidInjector.Factory<BookConsultationActivity> {
    }
}
