/*
 * AndroidInjector for SignUpActivity; its Builder, an AndroidInjector.Factory, creates the
 * injector from the activity instance before inject runs.
 */
package activityinjectors;

import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SignUpActivity; the component registers its Builder under the screen's class.
 */
public interface SignUpActivityInjector extends AndroidInjector<SignUpActivity> {

    interface Builder extends AndroidInjector.Factory<SignUpActivity> {
    }
}
