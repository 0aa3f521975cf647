/*
 * Checks SearchRepository.getProviders against the test server through search(). search() builds a
 * repository from the generated factory, runs one request and returns the account-setup list from
 * the response. The requests vary the business type, the search text and the numeric arguments,
 * and the assertions compare names in server order.
 */
package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;

import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;

import org.junit.Test;

import io.reactivex.disposables.CompositeDisposable;

/**
 * SearchRepository against the API server stand-in: providers by business type, text and page.
 */
public class SearchRepositoryTest extends ApiCase {

    @Test
    public void providersOfABusinessType() {
        // The four constructor arguments are passed as given with an empty text; the business type
        // is set afterwards with a setter, not through the constructor.
        GetProvidersRequest request = new GetProvidersRequest(0, 1, -1, "");
        request.setBusinessTypeId(1);

        // Both results carry the same currency name, which shows the nested default currency is
        // filled in for each provider.
        assertEquals("[Lamsa Beauty Salon 4.5 SAR, Lamsa Beauty Salon Jeddah 0 SAR]", each(search(request),
                provider -> provider.getSiteName() + " " + provider.getRankScore() + " " + provider.getDefaultCurrency().getName()));
    }

    @Test
    public void providersBySearchTextAndPage() {
        assertEquals("[Nile Spa]", each(search(new GetProvidersRequest(0, 1, -1, "massage")), Provider::getSiteName));
        // This query differs from the first in its second and third arguments (2 and 1 rather than
        // 1 and -1); with the text haircut it returns just one provider.
        assertEquals("[Lamsa Beauty Salon Jeddah]", each(search(new GetProvidersRequest(0, 2, 1, "haircut")), Provider::getSiteName));
    }

    private java.util.List<Provider> search(GetProvidersRequest request) {
        return ok(SearchRepository_Factory.create(() -> services(GeneralServices.class), () -> services(SearchServices.class),
                () -> services(ProviderServices.class), CompositeDisposable::new).get().getProviders(request)).getAccountSetupBasic();
    }
}
