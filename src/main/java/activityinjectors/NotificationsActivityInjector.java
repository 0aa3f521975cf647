/*
 * AndroidInjector for NotificationsActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.notifications.NotificationsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects NotificationsActivity; the component registers its Builder under the screen's class.
 */
public interface NotificationsActivityInjector extends AndroidInjector<NotificationsActivity> {

    interface Builder extends AndroidInjector.Factory<NotificationsActivity> {
    }
}
