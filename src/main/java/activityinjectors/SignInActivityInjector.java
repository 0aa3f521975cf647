/*
 * AndroidInjector for SignInActivity; its Builder, an AndroidInjector.Factory, creates the
 * injector from the activity instance before inject runs.
 */
package activityinjectors;

import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SignInActivity; the component registers its Builder under the screen's class.
 */
public interface SignInActivityInjector extends AndroidInjector<SignInActivity> {

    interface Builder extends AndroidInjector.Factory<SignInActivity> {
    }
}
