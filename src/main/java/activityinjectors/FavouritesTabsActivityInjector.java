/*
 * AndroidInjector for FavouritesTabsActivity; its Builder, an AndroidInjector.Factory, takes the
 * activity instance and returns the injector that fills its members.
 */
package activityinjectors;

import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects FavouritesTabsActivity; the component registers its Builder under the screen's class.
 */
public interface FavouritesTabsActivityInjector extends AndroidInjector<FavouritesTabsActivity> {

    interface Builder extends AndroidInjector.Factory<FavouritesTabsActivity> {
    }
}
