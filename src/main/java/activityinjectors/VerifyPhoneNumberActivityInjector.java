/*
 * AndroidInjector for VerifyPhoneNumberActivity; its Builder, an AndroidInjector.Factory, takes
 * the activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;

import dagger.android.AndroidInjector;

/**
 * Injects VerifyPhoneNumberActivity; the component registers its Builder under the screen's class.
 */
public interface VerifyPhoneNumberActivityInjector extends AndroidInjector<VerifyPhoneNumberActivity> {

    interface Builder extends AndroidInjector.Factory<VerifyPhoneNumberActivity> {
    }
}
