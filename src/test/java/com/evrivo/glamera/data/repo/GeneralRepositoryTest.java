package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.data.model.other.CountryInfo;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.utils.ResourceProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.stream.Collectors;

import apistub.ApiServer;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * GeneralRepository against the API server stand-in: each call posts one DataSource.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralRepositoryTest {

    private ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void citiesOfACountry() {
        DataSource<CitiesResponse> result = await(repository(server.baseUrl()).getCities("2"));

        assertEquals(DataSource.Status.SUCCESS, result.status);
        assertEquals("[Riyadh, Jeddah]", names(result.data.getResult().stream().map(City::getName)));
    }

    @Test
    public void stateOtherThan100IsApiFailWithTheServersMessage() {
        DataSource<?> result = await(repository(server.baseUrl()).getAbout("NoSuchPage"));

        assertEquals(DataSource.Status.API_FAIL, result.status);
        assertNull(result.data);
        assertEquals("Nothing found for this key", result.message);
    }

    @Test
    public void unknownHostIsNoInternet() {
        GeneralRepository repository = repository("http://unknown.invalid/");

        DataSource<?> whatsApp = await(repository.getWhatsAppNumber());
        DataSource<?> countryInfo = await(repository.getCountryInfo("1", "1"));

        assertEquals(DataSource.Status.NO_INTERNET, whatsApp.status);
        assertEquals("No Internet", whatsApp.message);
        assertEquals(DataSource.Status.NO_INTERNET, countryInfo.status);
    }

    @Test
    public void countryInfoJoinsCitiesAndDetails() {
        DataSource<CountryInfo> result = await(repository(server.baseUrl()).getCountryInfo("1", "1"));

        assertEquals(DataSource.Status.SUCCESS, result.status);
        assertEquals("[Cairo, Alexandria]", names(result.data.getCities().stream().map(City::getName)));
        assertEquals("+20", result.data.getCountryDetails().getFieldOneValue());
    }

    private GeneralRepository repository(String baseUrl) {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences preferences = new AppPreferences(context.getSharedPreferences("prefs", Context.MODE_PRIVATE),
                context.getSharedPreferences("secure", Context.MODE_PRIVATE), new ResourceProvider(context));
        GeneralServices services = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(GeneralServices.class);
        return GeneralRepository_Factory.create(() -> preferences, () -> services, CompositeDisposable::new).get();
    }

    /** Runs the main looper until the call has posted its result (at most 10 s). */
    private static <T> DataSource<T> await(LiveData<DataSource<T>> liveData) {
        long end = System.currentTimeMillis() + 10_000;
        while (liveData.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no result within 10 s", liveData.getValue());
        return liveData.getValue();
    }

    private static String names(java.util.stream.Stream<String> names) {
        return names.collect(Collectors.toList()).toString();
    }
}
