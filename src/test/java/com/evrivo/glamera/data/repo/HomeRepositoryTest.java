/*
 * Builds HomeRepository from prefs and three service interfaces, then loads the home data with
 * client 1 signed in. One call fills every section, so a single assertion list covers ads,
 * business types, offers, branches, best sellers, the app's about text and provider features.
 */
package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;

import org.junit.Test;

import io.reactivex.disposables.CompositeDisposable;

/**
 * HomeRepository against the API server stand-in: the home tab's data.
 */
public class HomeRepositoryTest extends ApiCase {

    @Test
    public void homeDataHasEverySection() {
        signIn();
        HomeData home = ok(HomeRepository_Factory.create(() -> prefs, () -> services(ProviderServices.class),
                () -> services(GeneralServices.class), () -> services(SearchServices.class), CompositeDisposable::new).get().getHomeData());

        assertEquals("[1, 2]", each(home.getAds(), Ad::getAdID));
        assertEquals("[1, 2, 3]", each(home.getBusinessTypes(), BusinessType::getDbId));
        // Offers mix the single offer 31 with packages 21 and 22, in the server's order.
        assertEquals("[31 false, 21 true, 22 true]", each(home.getOffers(), offer -> offer.getId() + " " + offer.isPackage()));
        // Branches arrive as 1, 3, 2, so the repository must not sort them by id.
        assertEquals("[1, 3, 2]", each(home.getBranches(), Branch::getId));
        // Best-selling services show the salon price after their offer, for example 96.0 for the
        // haircut.
        assertEquals("[Haircut and blow-dry 96.0, Swedish massage 900.0]",
                each(home.getMostSellingServices(), service -> service.getName() + " " + service.getExactSalonPriceAfterOffer()));
        assertTrue(home.getAboutApp().getValue().contains("Book salons"));
        assertEquals(3, home.getProviderFeatures().size());
        assertEquals("https://images.example.com/features/home.png", home.getProviderFeatures().get(0).getImage());
    }
}
