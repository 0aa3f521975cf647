/*
 * AndroidInjector for ContactUsActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ContactUsActivity; the component registers its Builder under the screen's class.
 */
public interface ContactUsActivityInjector extends AndroidInjector<ContactUsActivity> {

    interface Builder extends AndroidInjector.Factory<ContactUsActivity> {
    }
}
