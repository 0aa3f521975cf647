/*
 * AndroidInjector for NotificationSettingsActivity; its Builder, an AndroidInjector.Factory, takes
 * the activity instance and returns the injector that fills its injected members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.notification_settings.NotificationSettingsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects NotificationSettingsActivity; the component registers its Builder under the screen's class.
 */
public interface NotificationSettingsActivityInjector extends AndroidInjector<NotificationSettingsActivity> {

    interface Builder extends AndroidInjector.Factory<NotificationSettingsActivity> {
    }
}
