/*
 * Runs GeneralRepository against the server, or against an unresolvable host. The aim is to show
 * how results map to DataSource statuses: a server failure becomes API_FAIL with the server's
 * message, and a host that cannot be reached becomes NO_INTERNET. getCountryInfo joins two
 * responses into one CountryInfo.
 */
package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;

import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.data.model.other.CountryInfo;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.GeneralServices;

import org.junit.Test;

import io.reactivex.disposables.CompositeDisposable;

/**
 * GeneralRepository against the API server stand-in: each call posts one DataSource.
 */
public class GeneralRepositoryTest extends ApiCase {

    @Test
    public void citiesOfACountry() {
        // Country "2" lists Riyadh and Jeddah in the server's order.
        assertEquals("[Riyadh, Jeddah]", each(ok(repository(server.baseUrl()).getCities("2")).getResult(), City::getName));
    }

    @Test
    public void stateOtherThan100IsApiFailWithTheServersMessage() {
        // The server's own message is passed through unchanged as the API_FAIL message.
        fails("Nothing found for this key", repository(server.baseUrl()).getAbout("NoSuchPage"));
    }

    @Test
    public void unknownHostIsNoInternet() {
        // Names under .invalid never resolve, so every call fails before it reaches any server.
        GeneralRepository repository = repository("http://unknown.invalid/");

        DataSource<?> whatsApp = await(repository.getWhatsAppNumber());
        // Even the call that joins two responses reports NO_INTERNET when the host cannot be
        // reached.
        DataSource<?> countryInfo = await(repository.getCountryInfo("1", "1"));

        assertEquals(DataSource.Status.NO_INTERNET, whatsApp.status);
        assertEquals("No Internet", whatsApp.message);
        assertEquals(DataSource.Status.NO_INTERNET, countryInfo.status);
    }

    @Test
    public void countryInfoJoinsCitiesAndDetails() {
        // The cities and the country details come from separate calls but arrive in one result.
        CountryInfo info = ok(repository(server.baseUrl()).getCountryInfo("1", "1"));

        assertEquals("[Cairo, Alexandria]", each(info.getCities(), City::getName));
        assertEquals("+20", info.getCountryDetails().getFieldOneValue());
    }

    private GeneralRepository repository(String baseUrl) {
        GeneralServices services = services(GeneralServices.class, baseUrl);
        return GeneralRepository_Factory.create(() -> prefs, () -> services, CompositeDisposable::new).get();
    }
}
