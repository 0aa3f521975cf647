/*
 * AndroidInjector for HomeFragment; its Builder, an AndroidInjector.Factory, creates the injector
 * from the fragment instance before inject runs.
 */
package activityinjectors;

import app.home.HomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects HomeFragment; the component registers its Builder under the screen's class.
 */
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    interface Builder extends AndroidInjector.Factory<HomeFragment> {
    }
}
