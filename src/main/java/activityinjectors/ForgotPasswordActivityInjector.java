/*
 * AndroidInjector for ForgotPasswordActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ForgotPasswordActivity; the component registers its Builder under the screen's class.
 */
public interface ForgotPasswordActivityInjector extends AndroidInjector<ForgotPasswordActivity> {

    interface Builder extends AndroidInjector.Factory<ForgotPasswordActivity> {
    }
}
