// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), whose map needs Google
// Play services on the device: nothing to set up for the stand-in map.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    /**
     * Returns 0, the code of success.
     */
    public static synchronized int initialize(Context context) {
        // Always success here; the Maps SDK can return an error code when Google Play services are
        // unavailable.
        return 0;
    }
}
