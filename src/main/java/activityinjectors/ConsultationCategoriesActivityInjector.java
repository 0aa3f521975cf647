/*
 * AndroidInjector for ConsultationCategoriesActivity; its Builder, an AndroidInjector.Factory,
 * takes the activity instance and returns the injector that inject then uses to fill its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.consultations.consultation_categories.ConsultationCategoriesActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ConsultationCategoriesActivity; the component registers its Builder under the screen's class.
 */
public interface ConsultationCategoriesActivityInjector extends AndroidInjector<ConsultationCategoriesActivity> {

    interface Builder extends AndroidInjector.Factory<ConsultationCategoriesActivity> {
    }
}
