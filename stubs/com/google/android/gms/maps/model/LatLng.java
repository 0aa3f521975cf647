// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), whose map needs Google
// Play services on the device: a point on the map.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    /**
     * Both values are stored as given; the Maps SDK clamps latitude to -90..90 and wraps longitude
     * into -180..180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
