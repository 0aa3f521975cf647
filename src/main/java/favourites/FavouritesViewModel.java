/*
 * Empty injectable view model for the screen that holds the favourites list.
 */
package favourites;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * The favourites screen, which only hosts the favourites list.
 */
public class FavouritesViewModel extends BaseViewModel {

    @Inject
    public FavouritesViewModel() {
    }
}
