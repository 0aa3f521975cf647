/*
 * AndroidInjector for FavouritesFragment; its Builder, an AndroidInjector.Factory, creates the
 * injector from the fragment instance before inject runs.
 */
package activityinjectors;

import favouriteslist.FavouritesFragment;

import dagger.android.AndroidInjector;

/**
 * Injects FavouritesFragment; the component registers its Builder under the screen's class.
 */
public interface FavouritesFragmentInjector extends AndroidInjector<FavouritesFragment> {

    interface Builder extends AndroidInjector.Factory<FavouritesFragment> {
    }
}
