// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), whose map needs Google
// Play services on the device: told when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
