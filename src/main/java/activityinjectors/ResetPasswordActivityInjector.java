/*
 * AndroidInjector for ResetPasswordActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.auth.reset_password.ResetPasswordActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ResetPasswordActivity; the component registers its Builder under the screen's class.
 */
public interface ResetPasswordActivityInjector extends AndroidInjector<ResetPasswordActivity> {

    interface Builder extends AndroidInjector.Factory<ResetPasswordActivity> {
    }
}
