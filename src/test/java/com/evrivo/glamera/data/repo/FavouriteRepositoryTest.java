/*
 * Runs FavouriteRepository against the server. Favourite services and providers are added, listed
 * and removed. Each change is also checked against ProviderRepository's service details and
 * provider info, whose favourite flags must follow it. A guest call fails with the sign-in
 * message.
 */
package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;

import org.junit.Test;

import io.reactivex.disposables.CompositeDisposable;

/**
 * FavouriteRepository against the API server stand-in: favourites added, listed and removed, and
 * the favourite flags of other lists following them.
 */
public class FavouriteRepositoryTest extends ApiCase {

    @Test
    public void favouriteServicesAddedListedAndRemoved() {
        signIn();
        // saveService returns the number passed as its second argument, and deleteService does the
        // same.
        assertEquals(7, (int) ok(favourites().saveService(11, 7)));
        // Service 13 is already a favourite in the seed; the newly added service 11 is listed
        // after it.
        assertEquals("[13 true, 11 true]", each(ok(favourites().getFavouriteServices()).getResult(),
                service -> service.getId() + " " + service.isFavorite()));
        // Service 11's details now show it as a favourite.
        assertTrue(serviceDetails(11).isFavorite());

        assertEquals(3, (int) ok(favourites().deleteService(11, 3)));
        assertEquals("[13]", each(ok(favourites().getFavouriteServices()).getResult(), Service::getId));
        assertFalse(serviceDetails(11).isFavorite());
        // Removing a service that is no longer a favourite fails rather than doing nothing.
        fails("It is not in your favourites", favourites().deleteService(11, 3));
    }

    @Test
    public void favouriteProvidersAddedListedAndRemoved() {
        signIn();
        ok(favourites().saveProvider(2));
        assertEquals("[Nile Spa true]", each(ok(favourites().getFavouriteProviders()).getAccountSetupBasic(),
                provider -> provider.getSiteName() + " " + provider.isFavorite()));
        // Provider 2's info reports the favourite flag as well.
        assertTrue(ok(providers().getProviderInfo(2, 2)).getProvider().isFavorite());

        ok(favourites().deleteProvider(2));
        assertEquals("[]", each(ok(favourites().getFavouriteProviders()).getAccountSetupBasic(), Provider::getId));
        // An unknown provider id cannot be saved.
        fails("Provider not found", favourites().saveProvider(99));
    }

    @Test
    public void aGuestHasNoFavourites() {
        fails("Please sign in first", favourites().saveService(11, 0));
    }

    private Service serviceDetails(int serviceId) {
        return ok(providers().getServiceDetails(new GetServiceDetailsRequest(1, serviceId))).getResult();
    }

    private ProviderRepository providers() {
        return ProviderRepository_Factory.create(() -> prefs, () -> services(ProviderServices.class),
                () -> services(GeneralServices.class), CompositeDisposable::new).get();
    }

    private FavouriteRepository favourites() {
        // The favourites repository takes both FavouriteServices and ProviderServices, each built
        // against this test's server.
        return FavouriteRepository_Factory.create(() -> services(FavouriteServices.class), () -> services(ProviderServices.class),
                () -> prefs, CompositeDisposable::new).get();
    }
}
