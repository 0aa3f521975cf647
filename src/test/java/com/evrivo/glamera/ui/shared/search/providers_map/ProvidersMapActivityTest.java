/*
 * Launches the providers map with the server's providers in a Bundle under "providersList" and
 * target filter 1, then checks the markers, the carousel, the camera and the pop-ups. The map is
 * taken from the SupportMapFragment through getMapAsync, and device location comes from
 * Robolectric's LocationManager shadow. The carousel shows only after a fix and a granted
 * permission; without them the retry layout stays up until a retry is answered by a fix.
 */
package com.evrivo.glamera.ui.shared.search.providers_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.evrivo.diva.R;
import com.evrivo.glamera.HomeCase;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.SortBy;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.search.sort_by.SortByPopUp;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * The providers it is given, on the Google Maps stand-in and in the carousel below it, and the
 * search's sort pop-up.
 */
public class ProvidersMapActivityTest extends HomeCase {

    @Test
    public void showsTheProvidersAndAMarkerSelectsItsCardWhichOpensTheProvider() {
        // Permission is granted before launch, but no fix is known until arriveAt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ProvidersMapActivity screen = launch(ProvidersMapActivity.class, intent());
        GoogleMap map = map(screen);
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        // One marker per provider, in the order of the server's list.
        assertEquals(List.of("Lamsa Beauty Salon", "Nile Spa", "Lamsa Beauty Salon Jeddah"), titles);

        arriveAt(24.7, 46.7);
        // The carousel shows only once the fix has arrived.
        waitUntil("carousel shown", () -> screen.getViewDataBinding().contentLayout.isShown());
        assertEquals(3, screen.getViewDataBinding().providersCarousel.getAdapter().getItemCount());
        // The camera first follows the device's fix.
        assertCameraAt(map, 24.7, 46.7);

        // Clicking the second marker moves the camera to that provider.
        map.clickMarker(map.getMarkers().get(1));
        // The wait compares exactly; the assertion after it allows 1e-9.
        waitUntil("camera on Nile Spa", () -> map.getCameraTarget().latitude == 30.0615);
        assertCameraAt(map, 30.0615, 31.22);

        row(screen.getViewDataBinding().providersCarousel, 1).performClick();
        Intent provider = nextStarted();
        assertEquals(ProviderDetailsActivity.class.getName(), provider.getComponent().getClassName());
        // The card's intent carries the provider id, 2 as companyID as well, and the target filter
        // 1 the map was opened with.
        assertEquals(2, provider.getIntExtra("providerId", 0));
        assertEquals(2, provider.getIntExtra("companyID", 0));
        assertEquals(1, provider.getIntExtra("targetFilterType", 0));
    }

    @Test
    public void aLocationKnownBeforeTheMapIsReadyIsShownOnceItIs() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A last known fix set before launch is used without any fresh location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location(24.7, 46.7));
        ProvidersMapActivity screen = launch(ProvidersMapActivity.class, intent());
        GoogleMap map = map(screen);

        waitUntil("carousel set up", () -> screen.getViewDataBinding().providersCarousel.getAdapter() != null);
        assertEquals(3, screen.getViewDataBinding().providersCarousel.getAdapter().getItemCount());
        // The camera moves to that fix once the map is ready.
        assertCameraAt(map, 24.7, 46.7);
    }

    @Test
    public void theSortPopUpReportsTheChosenOrder() {
        ProvidersMapActivity screen = launch(ProvidersMapActivity.class, intent());
        SortByPopUp popUp = new SortByPopUp();
        popUp.setSortOptions(new Gson().fromJson("[{name: 'Nearest'}, {name: 'Top rated'}]", new TypeToken<List<SortBy>>() { }.getType()));
        // Starts at -1 so that any reported position, 0 included, is told apart.
        int[] chosen = {-1};
        popUp.setListener(position -> chosen[0] = position);
        popUp.show(screen.getSupportFragmentManager(), "sortBy");
        idle();

        row(popUp.getDialog().findViewById(R.id.recycler_view), 1).performClick();
        waitUntil("reported", () -> chosen[0] == 1);
    }

    @Test
    public void theMapTypeIsChosenInThePopUp() {
        ProvidersMapActivity screen = launch(ProvidersMapActivity.class, intent());
        GoogleMap map = map(screen);

        screen.findViewById(R.id.map_type_button).performClick();
        idle();
        // The map type pop-up is found by its fragment tag.
        DialogFragment popUp = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("chooseMapTypePopUp");
        popUp.getDialog().findViewById(R.id.bg_satellite).performClick();

        waitUntil("satellite map", () -> map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE);
    }

    @Test
    public void withoutLocationItAsksAgainOnRetry() {
        // No permission is granted, so the retry layout shows once the map is ready.
        ProvidersMapActivity screen = launch(ProvidersMapActivity.class, intent());
        map(screen);
        assertEquals(View.VISIBLE, screen.getViewDataBinding().retryLayout.getVisibility());

        // The permission is granted only now, so the retry asks again and the fix then gets
        // through.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        screen.getViewDataBinding().retryButton.performClick();
        arriveAt(24.7, 46.7);

        waitUntil("carousel shown", () -> screen.getViewDataBinding().contentLayout.isShown());
        assertEquals(View.GONE, screen.getViewDataBinding().retryLayout.getVisibility());
    }

    /** Opened with the seed's providers, for providers to be shown at home (target filter 1). */
    private Intent intent() {
        // The server's providers are turned into Provider objects and wrapped with Parcels for the
        // Bundle.
        List<Provider> providers = new Gson().fromJson(server.state().list("providers"),
                new TypeToken<List<Provider>>() { }.getType());
        Bundle bundle = new Bundle();
        bundle.putParcelable("providersList", Parcels.wrap(providers));
        Intent intent = new Intent(app, ProvidersMapActivity.class);
        intent.putExtra("providersList", bundle);
        intent.putExtra("targetFilterBy", 1);
        return intent;
    }

    /** The map, once it is ready. */
    private static GoogleMap map(ProvidersMapActivity screen) {
        // A one-element array lets the callback set the map from inside the lambda.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(ready -> map[0] = ready);
        waitUntil("map ready", () -> map[0] != null);
        assertNotNull(map[0]);
        return map[0];
    }

    private static void assertCameraAt(GoogleMap map, double latitude, double longitude) {
        // Both coordinates are compared within 1e-9.
        assertEquals(latitude, map.getCameraTarget().latitude, 1e-9);
        assertEquals(longitude, map.getCameraTarget().longitude, 1e-9);
    }

    /** The device's location fix arrives. */
    private void arriveAt(double latitude, double longitude) {
        // The fix is given to the location manager's shadow as if the device reported it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location(latitude, longitude));
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The fix is stamped with the current time; it carries only latitude, longitude and time.
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
