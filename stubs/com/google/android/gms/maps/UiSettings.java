// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), whose map needs Google
// Play services on the device: the map's own controls.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mapToolbarEnabled = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
