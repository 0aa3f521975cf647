/*
 * AndroidInjector for EditProfileActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.edit_profile.EditProfileActivity;

import dagger.android.AndroidInjector;

/**
 * Injects EditProfileActivity; the component registers its Builder under the screen's class.
 */
public interface EditProfileActivityInjector extends AndroidInjector<EditProfileActivity> {

    interface Builder extends AndroidInjector.Factory<EditProfileActivity> {
    }
}
