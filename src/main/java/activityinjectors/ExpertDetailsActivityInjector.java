/*
 * AndroidInjector for ExpertDetailsActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.consultations.expert_details.ExpertDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ExpertDetailsActivity; the component registers its Builder under the screen's class.
 */
public interface ExpertDetailsActivityInjector extends AndroidInjector<ExpertDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<ExpertDetailsActivity> {
    }
}
