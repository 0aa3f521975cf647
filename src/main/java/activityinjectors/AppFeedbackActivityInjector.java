/*
 * AndroidInjector for AppFeedbackActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;

import dagger.android.AndroidInjector;

/**
 * Injects AppFeedbackActivity; the component registers its Builder under the screen's class.
 */
public interface AppFeedbackActivityInjector extends AndroidInjector<AppFeedbackActivity> {

    interface Builder extends AndroidInjector.Factory<AppFeedbackActivity> {
    }
}
