/*
 * Repository tests extend this base. It starts an ApiServer for each test and builds
 * AppPreferences over the files prefs and secure. The services method creates Retrofit interfaces
 * that use Gson conversion and RxJava 2 call adapters against that server. Repository calls hand
 * back LiveData that is filled asynchronously. await runs the main looper until a value appears,
 * and ok or fails then check its status, data and message. signIn writes a user straight into the
 * preferences, without any network call.
 */
package com.evrivo.glamera.data.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.utils.ResourceProvider;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import apistub.ApiServer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the repository tests: a fresh API server stand-in per test, the app's preferences, the
 * Retrofit services against the stand-in, and waiting for a call's DataSource.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiCase {

    protected ApiServer server;
    protected AppPreferences prefs;

    @Before
    public void startServer() {
        server = ApiServer.start();
        Context context = RuntimeEnvironment.getApplication();
        prefs = new AppPreferences(context.getSharedPreferences("prefs", Context.MODE_PRIVATE),
                context.getSharedPreferences("secure", Context.MODE_PRIVATE), new ResourceProvider(context));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected <S> S services(Class<S> type) {
        // Uses this test's server. The static overload accepts any base URL, for example an
        // unresolvable host.
        return services(type, server.baseUrl());
    }

    protected static <S> S services(Class<S> type, String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    /** Stores Sara, the seed's client 1, as signed in (what a successful sign-in stores). */
    protected void signIn() {
        prefs.setLoggedInUser(new Gson().fromJson("{clientId: 1, userId: 'c0a8012e-0001', name: 'Sara Ahmed', token: 'token-sara-1'}", User.class));
    }

    /** The data of a call that must succeed. */
    protected static <T> T ok(LiveData<DataSource<T>> liveData) {
        DataSource<T> result = await(liveData);
        // The DataSource message is the assertion text, so a call that fails unexpectedly shows
        // the server's reason.
        assertEquals(result.message, DataSource.Status.SUCCESS, result.status);
        return result.data;
    }

    /** Checks that a call failed at the API with this message. */
    protected static void fails(String message, LiveData<? extends DataSource<?>> liveData) {
        DataSource<?> result = await(liveData);
        assertEquals(DataSource.Status.API_FAIL, result.status);
        // A failed call must carry no data as well as the API_FAIL status.
        assertNull(result.data);
        assertEquals(message, result.message);
    }

    /** Runs the main looper until the call has posted its result (at most 10 s). */
    protected static <D extends DataSource<?>> D await(LiveData<D> liveData) {
        long end = System.currentTimeMillis() + 10_000;
        // Only the first posted value is taken; later posts are not awaited. A value that is
        // already present returns without any idling.
        while (liveData.getValue() == null && System.currentTimeMillis() < end) {
            // idle() runs the tasks that are already due without advancing the clock, unlike
            // ScreenCase.idle, which moves it 50 ms ahead.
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

    /** One value of each item, as a list's text, e.g. "[11, 13]". */
    protected static <T> String each(List<T> items, Function<T, Object> value) {
        // For items with ids 11 and 13 and getId, the result is "[11, 13]"; an empty list gives
        // "[]".
        return items.stream().map(value).collect(Collectors.toList()).toString();
    }
}
