/*
 * AndroidInjector for ShowSuccessMessageActivity; its Builder, an AndroidInjector.Factory, takes
 * the activity instance and returns the injector that fills its injected members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ShowSuccessMessageActivity; the component registers its Builder under the screen's class.
 */
public interface ShowSuccessMessageActivityInjector extends AndroidInjector<ShowSuccessMessageActivity> {

    interface Builder extends AndroidInjector.Factory<ShowSuccessMessageActivity> {
    }
}
