/*
 * AndroidInjector for ChangePasswordActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.edit_profile.change_password.ChangePasswordActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ChangePasswordActivity; the component registers its Builder under the screen's class.
 */
public interface ChangePasswordActivityInjector extends AndroidInjector<ChangePasswordActivity> {

    interface Builder extends AndroidInjector.Factory<ChangePasswordActivity> {
    }
}
