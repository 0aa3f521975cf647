/*
 * Checks ProviderRepository calls end to end against the test server. Each test builds a fresh
 * repository through provider(), calls one method and unwraps the result with ok. Several fields
 * are joined into one string, so a single assertion covers their values and their order. fails
 * checks that an unknown id yields the server's message. Only the reviews test signs in first,
 * since whether ranking is allowed depends on the signed-in client.
 */
package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;

import org.junit.Test;

import io.reactivex.disposables.CompositeDisposable;

/**
 * ProviderRepository against the API server stand-in: a provider's details, what it sells, its
 * reviews, a service's details and the offers.
 */
public class ProviderRepositoryTest extends ApiCase {

    @Test
    public void providerInfoWithReviewsAndHours() {
        // The arguments are passed as given; the same call with 2 in the second position is
        // refused with "Provider not found", so that position selects the provider.
        ProviderBasicInfo info = ok(provider().getProviderInfo(1, 1));

        // Name, rank score, ranks count and offer percentage are compared as one string, so a
        // change in any value or in how it prints breaks this check; the score prints as 4.5 while
        // the counts print as plain integers.
        assertEquals("Lamsa Beauty Salon 4.5 2 20", info.getProvider().getSiteName() + " " + info.getProvider().getRankScore()
                + " " + info.getProvider().getRanksCount() + " " + info.getProvider().getOfferPercentage());
        assertEquals(3, info.getProvider().getFeatures().size());
        assertEquals(2, info.getProviderReviews().size());
        assertEquals(1, info.getOverallProviderReview().getRankCount4());
        fails("Provider not found", provider().getProviderInfo(1, 2));
    }

    @Test
    public void providerDataOfTheSalonAndOfHome() {
        // The third argument picks the listing: 0 returns the salon view with a package, and 2
        // returns the home view with no packages and home prices.
        ProviderData salon = ok(provider().getProviderData(1, 1, 0));
        ProviderData home = ok(provider().getProviderData(1, 1, 2));

        assertEquals("[Bride's day]", each(salon.getPackages(), ProviderPackage::getName));
        // Offer services are priced with the after-offer salon price, which is a double and
        // therefore prints as 96.0.
        assertEquals("[Weekend blow-dry [96.0]]", each(salon.getOffers(),
                offer -> offer.getName() + " " + each(offer.getServices(), Service::getExactSalonPriceAfterOffer)));
        assertEquals("[Hair [11, 12], Make-up [13]]", each(salon.getServiceCategories(),
                category -> category.getName() + " " + each(category.getServices(), Service::getId)));
        assertEquals("[]", each(home.getPackages(), ProviderPackage::getName));
        // The home listing has the same categories, but priced with getExactHomePriceAfterOffer,
        // so the salon and home price paths are checked separately.
        assertEquals("[Hair [144.0], Make-up [1100.0]]", each(home.getServiceCategories(),
                category -> category.getName() + " " + each(category.getServices(), Service::getExactHomePriceAfterOffer)));
    }

    @Test
    public void reviewsAllowRankingOnlyWithABookingToRate() {
        // The reviews call needs a signed-in client: the same client may rank the first provider
        // and not the second.
        signIn();
        ProviderReviewsResponse lamsa = ok(provider().getProviderReviews(new GetProviderReviewsRequest(1, 1)));
        ProviderReviewsResponse nileSpa = ok(provider().getProviderReviews(new GetProviderReviewsRequest(2, 1)));

        assertEquals(2, lamsa.getClientComments().size());
        // The ranking summary's user count matches the two comments listed above.
        assertEquals(2, lamsa.getRankingSummary().getNoUsers());
        assertTrue(lamsa.isAllowRank());
        assertFalse(nileSpa.isAllowRank());
    }

    @Test
    public void serviceDetailsAndOffers() {
        // getServiceDetails wraps the service in a response, hence getResult.
        Service service = ok(provider().getServiceDetails(new GetServiceDetailsRequest(1, 11))).getResult();

        assertEquals("Haircut and blow-dry Lamsa Beauty Salon 31", service.getName() + " " + service.getSiteName() + " " + service.getOfferSettingsID());
        fails("Service not found", provider().getServiceDetails(new GetServiceDetailsRequest(1, 99)));
        // getOffers takes no arguments and spans providers; each entry gives its provider's
        // account id, its own id and whether it is a package, in the order the server returns
        // them.
        assertEquals("[1 31 false, 1 21 true, 2 22 true]", each(ok(provider().getOffers()).getResult(),
                offer -> offer.getAccountSetupId() + " " + offer.getId() + " " + offer.isPackage()));
    }

    /**
     * Builds a new repository on every call through the generated factory, from suppliers: the
     * shared prefs, the two service interfaces from services(), and a new CompositeDisposable each
     * time.
     */
    private ProviderRepository provider() {
        return ProviderRepository_Factory.create(() -> prefs, () -> services(ProviderServices.class),
                () -> services(GeneralServices.class), CompositeDisposable::new).get();
    }
}
