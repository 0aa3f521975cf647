// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), whose map needs Google
// Play services on the device: the fragment that holds the map; the map is handed to the callbacks once the fragment's
// view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean ready;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.post(() -> {
            ready = true;
            for (OnMapReadyCallback callback : pending) {
                callback.onMapReady(map);
            }
            pending.clear();
        });
    }

    /**
     * No main-thread check here, unlike the Maps SDK, which throws IllegalStateException when this
     * is called off the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (ready) {
            callback.onMapReady(map);
        } else {
            pending.add(callback);
        }
    }
}
