/*
 * AndroidInjector for ProfileFragment; its Builder, an AndroidInjector.Factory, creates the
 * injector from the fragment instance before inject runs.
 */
package activityinjectors;

import profile.ProfileFragment;

import dagger.android.AndroidInjector;

/**
 * Injects ProfileFragment; the component registers its Builder under the screen's class.
 */
public interface ProfileFragmentInjector extends AndroidInjector<ProfileFragment> {

    interface Builder extends AndroidInjector.Factory<ProfileFragment> {
    }
}
