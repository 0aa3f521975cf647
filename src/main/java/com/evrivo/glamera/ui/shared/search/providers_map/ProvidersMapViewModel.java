package com.evrivo.glamera.ui.shared.search.providers_map;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

/**
 * AppConstants:: ProvidersMapViewModel is the viewModel responsible for:
 * _______________________________________________
 * - all of its functions:
 * 1- get zoom event.
 * 2- get map type event.
 * 3- get close event.
 */

public class ProvidersMapViewModel extends BaseViewModel {

    // live data
    private SingleLiveEvent<Void> closeEvent;
    private SingleLiveEvent<Void> zoomEvent;
    private SingleLiveEvent<Void> mapTypeEvent;

    /**
     * constructor of the class
     */
    @Inject
    public ProvidersMapViewModel() {
        // These events carry no value; observers act only on the fact that a call happened.
        closeEvent = new SingleLiveEvent<>();
        zoomEvent = new SingleLiveEvent<>();
        mapTypeEvent = new SingleLiveEvent<>();
    }

    // getters
    LiveData<Void> getMapTypeEvent() {
        // Getters expose read-only LiveData, so only this view model can fire the events.
        return mapTypeEvent;
    }

    LiveData<Void> getCloseEvent() {
        return closeEvent;
    }

    LiveData<Void> getZoomEvent() {
        return zoomEvent;
    }

    /**
     * Function use to handle view onClick event to show the map types popup
     */
    public void requestMapType() {
        // Public, unlike the getters, so the layout bound through setViewModel can call it; the
        // activity answers by showing the map type picker.
        mapTypeEvent.call();
    }

    /**
     * Function use to handle view onClick event to finish the activity
     */
    public void requestClose() {
        closeEvent.call();
    }

    /**
     * Function use to handle view onClick event to zoom user location
     */
    public void requestZoom() {
        zoomEvent.call();
    }
}
