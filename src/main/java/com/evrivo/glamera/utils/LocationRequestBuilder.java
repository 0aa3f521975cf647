/*
 * Wraps LocationManager in an RxJava Observable that emits at most one Location and then
 * completes. On each subscription it first tries the cached fixes. Only when none exists does it
 * register one listener on every enabled provider, and it stops at the first fix.
 */
package com.evrivo.glamera.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import io.reactivex.Observable;

/**
 * Asks the device where the user is. The caller must hold a location permission.
 */
public class LocationRequestBuilder {

    /**
     * Emits the newest last-known location of the enabled providers; when there is none, the next
     * fix that arrives. Nothing is emitted when no provider is enabled.
     */
    @SuppressLint("MissingPermission")
    public Observable<Location> requestLocation(Activity activity) {
        // Looked up once, when requestLocation is called, while the lambda below runs again on
        // every subscription.
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return Observable.create(emitter -> {
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Keeps the fix with the latest time across all providers; a provider with no
                // cached fix is skipped.
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            if (newest != null) {
                emitter.onNext(newest);
                emitter.onComplete();
                return;
            }
            // The first update from any provider removes this listener from all providers at once,
            // so no later fix is emitted after completion.
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    manager.removeUpdates(this);
                    emitter.onNext(location);
                    emitter.onComplete();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Set before the listener is registered, so disposing the subscription while it is
            // still waiting unregisters the listener.
            emitter.setCancellable(() -> manager.removeUpdates(listener));
            for (String provider : manager.getProviders(true)) {
                // A minimum time and distance of zero ask for the next fix as soon as possible;
                // callbacks run on the main looper whatever thread subscribes.
                manager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
            }
        });
    }
}
