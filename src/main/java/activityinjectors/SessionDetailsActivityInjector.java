/*
 * AndroidInjector for SessionDetailsActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.consultations.session_details.SessionDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SessionDetailsActivity; the component registers its Builder under the screen's class.
 */
public interface SessionDetailsActivityInjector extends AndroidInjector<SessionDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<SessionDetailsActivity> {
    }
}
