package com.evrivo.glamera.ui.shared.search.providers_map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import io.reactivex.disposables.CompositeDisposable;

import org.parceler.Parcels;
import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.search.providers_map.choose_map_type.ChooseMapTypePopUp;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import base.BaseActivity;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import com.evrivo.glamera.utils.LocationRequestBuilder;

import binding.ProvidersMapBinding;

/**
 * AppConstants:: ProvidersMapActivity is the activity responsible for:
 * __________________________________________________________
 * - showing the providers on map.
 * __________________________________________________________
 * AppConstants:: ProvidersMapViewModel is the viewModel responsible for:
 * _______________________________________________
 * - all of its functions:
 * 1- get zooming event.
 * 2- get map types event.
 * 3- get closing event.
 */

public class ProvidersMapActivity extends BaseActivity<ProvidersMapBinding, ProvidersMapViewModel> implements OnMapReadyCallback, ProvidersMapAdapter.OnProviderSelectedListener, GoogleMap.OnMarkerClickListener {

    /**
     * Filled from the intent; the markers, the adapter and carousel positions all index this same
     * list, so carousel position i is provider i.
     */
    private List<Provider> providers = new ArrayList<>();
    private GoogleMap mapController;
    private ProvidersMapAdapter adapter;
    /**
     * Both coordinates stay 0.0 until a location arrives, and zoomToUser reads 0.0 in either one
     * as no location.
     */
    private double longitude;
    private double latitude;
    // search by filters -> target filter
    private int targetFilter;

    /**
     * Function use to request the last location of the user
     */
    private void requestLastLocation() {

        new CompositeDisposable().add(new LocationRequestBuilder()
                .requestLocation(this)
                // handle location response
                .subscribe(this::onLocationReceived));

    }

    /**
     * Function use to show the map
     */
    private void showMap() {
        getViewDataBinding().mapLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Function use to add current user location to the map
     */
    private void addCurrentLocationMarker() {
        mapController.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location_pin))
                .position(new LatLng(latitude, longitude)));
    }

    /**
     * Function use to show the content view
     */
    private void showContent() {
        getViewDataBinding().contentLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().retryLayout.setVisibility(View.GONE);
    }

    /**
     * Function use to retry the location permission action after rejecting it
     */
    private void showRetryState() {
        getViewDataBinding().contentLayout.setVisibility(View.GONE);
        getViewDataBinding().retryLayout.setVisibility(View.VISIBLE);
        // add retry action listener
        getViewDataBinding().retryButton.setOnClickListener(this::onRetryClicked);
    }

    /**
     * Function use to add markers to the map
     */
    private void addProviderMarkers() {
        // first clear all markers on the map
        clearMarkers();
        // add the markers to the map controller
        for (int i = 0; i < providers.size(); i++) {
            // get the provider
            Provider provider = providers.get(i);
            // get latlng
            LatLng latLng = new LatLng(provider.getLatitude(), provider.getLongitude());
            // create map marker options
            mapController.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pen))
                    .position(latLng)
                    .title(provider.getSiteName())
                    .snippet(provider.getAddress())
            );
        }
        // set marker event listener
        mapController.setOnMarkerClickListener(this);
    }


    /**
     * Function use do check the location permission
     */
    private void checkLocationPermission() {
        // check permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Reached only on API 23 and above when neither fine nor coarse location is granted;
            // either one alone goes straight to the location request.
            requestLocationPermissions();
        } else {
            // request for the last location
            requestLastLocation();
        }
    }

    /**
     * show map type popup
     */
    private void showMapTypePicker() {
        ChooseMapTypePopUp chooseMapTypePopUp = new ChooseMapTypePopUp();
        chooseMapTypePopUp.setMapType(mapController.getMapType());
        chooseMapTypePopUp.setListener(this::onMapTypeSelected);
        chooseMapTypePopUp.show(getSupportFragmentManager(), "chooseMapTypePopUp");
    }

    /**
     * Function use to clear map markers
     */
    private void clearMarkers() {
        // Runs before provider markers are added, so calling onMapReady again does not stack
        // duplicate markers.
        mapController.clear();
    }

    /**
     * Function use to read intent extras
     */
    private void readIntentExtras() {
        // Defaults to 0 when absent and is passed unchanged to the provider details screen.
        targetFilter = getIntent().getIntExtra("targetFilterBy", 0);
        // get providers list
        if (getIntent().getBundleExtra("providersList") != null) {
            Bundle bundle = getIntent().getBundleExtra("providersList");
            // The same "providersList" key names the bundle extra and the parcelable inside it;
            // without the extra the list stays empty and no markers or carousel items appear.
            providers = Parcels.unwrap(bundle.getParcelable("providersList"));
        }
    }

    /**
     * Function use to config the map
     */
    private void configureMap() {
        mapController.setMyLocationEnabled(false);
        mapController.getUiSettings().setMapToolbarEnabled(false);
    }

    /**
     * Function use to init the map
     */
    private void initMap() {
        // initialize the map attributes
        MapsInitializer.initialize(this);
        // get reference for the map view
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // get notified when the map is ready
        mapFragment.getMapAsync(this);
    }

    /**
     * Function use to setup providers carousel
     */
    private void setupCarousel() {
        // create new adapter
        adapter = new ProvidersMapAdapter(providers);
        // set the adapter to the map carousel
        getViewDataBinding().providersCarousel.setAdapter(adapter);
        getViewDataBinding().providersCarousel.setItemTransitionTimeMillis(200);
        getViewDataBinding().providersCarousel.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());
        // add the selected listener
        getViewDataBinding().providersCarousel.addOnItemChangedListener((viewHolder, position) -> onCarouselPageChanged(viewHolder, position));
    }

    /**
     * Function use to handle on map type selected from the popup
     *
     * @param mapType : selected map type
     */
    private void onMapTypeSelected(int mapType) {
        // adjust map type
        mapController.setMapType(mapType);
    }

    /**
     * Function use to handle on page changed to scroll among carousel pages
     *
     * @param viewHolder : selected view holder
     * @param position   : selected position
     */
    private void onCarouselPageChanged(RecyclerView.ViewHolder viewHolder, int position) {
        // move the camera to the provider latLng
        mapController.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(providers.get(position).getLatitude(), providers.get(position).getLongitude()), 20.0F));
    }

    /**
     * Function use to handle permission response
     *
     * @param granted : permission result
     * @throws Exception : handle exception if found while request location
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        // check granted permission
        if (granted) {
            // request for the last location
            requestLastLocation();
        } else {
            // show retry state
            showRetryState();
        }
    }

    /**
     * Function use to handle the location result
     *
     * @param location : location response
     * @throws Exception : exception thrown while handling the location
     */
    private void onLocationReceived(Location location) throws Exception {
        // get longitude and latitude
        latitude = location.getLatitude();
        // Coordinates are stored before onMapReady and zoomToUser, so the camera uses the new fix.
        longitude = location.getLongitude();
        // show the content
        showContent();
        // call on ready call back
        if (mapController != null) {
            // Runs only if the map is ready: onMapReady reapplies configuration and markers, then
            // the carousel and its listener are created. Otherwise onMapReady does this later.
            onMapReady(mapController);
            // zoom user location
            zoomToUser(13);
            // setup carousel
            setupCarousel();
            // register adapter listener
            registerAdapterListener();
        }
    }

    /**
     * Function use to handle the close event
     *
     * @param aVoid : aVoid
     */
    private void onFinishRequested(Void aVoid) {
        finish();
    }

    /**
     * Function use to zoom on user location
     */
    private void onZoomRequested(Void aVoid) {
        // An explicit zoom request uses level 18, closer than the level 13 used when the location
        // first arrives.
        zoomToUser(18);
    }

    /**
     * Function use to go to map type
     *
     * @param aVoid : aVoid
     */
    private void onMapTypeRequested(Void aVoid) {
        showMapTypePicker();
    }

    /**
     * Function use to handle retry click event
     *
     * @param view : view
     */
    private void onRetryClicked(View view) {
        // Retry goes back to the permission request, and a new denial shows the retry state again.
        requestLocationPermissions();
    }

    /**
     * Function use to zoom new location
     */
    private void zoomToUser(int zoom) {
        // A coordinate of exactly 0.0 is taken as no fix yet, so the permission flow restarts
        // instead of moving the camera.
        if (latitude == 0.0 || longitude == 0.0) {
            requestLocationPermissions();
        } else {
            // update map camera to be at the user location
            mapController.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
            // add the current user location marker to the map
            addCurrentLocationMarker();
        }
    }

    /**
     * Function use to register adapter listener
     */
    private void registerAdapterListener() {
        // adapter stays null until both a location and the ready map are there, so onStart can
        // run before it exists.
        if (adapter != null) {
            adapter.setListener(this);
        }
    }

    /**
     * Function use to request location permission
     */
    @SuppressLint("CheckResult")
    private void requestLocationPermissions() {
        // request for both permission and return the response
        getViewModel().getCompositeDisposable().add(new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(this::onPermissionResult));
    }

    /**
     * Function called once the map is ready
     */
    @Override
    public void onMapReady(GoogleMap controller) {
        // A location that arrived before the map was ready is shown now.
        boolean locatedBefore = mapController == null && latitude != 0.0 && longitude != 0.0;
        // Stored first because configureMap, addProviderMarkers and the later zoom and carousel
        // handlers all use this field.
        mapController = controller;
        configureMap();
        // show map
        showMap();
        // add markers
        addProviderMarkers();
        if (locatedBefore) {
            zoomToUser(13);
            setupCarousel();
            registerAdapterListener();
        }
    }

    /**
     * Function use to scroll the carousel to the provider of the clicked marker
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // find the marker from the given providers
        int selectedIndex = -1;
        // Markers are matched back to providers by site name, so the first provider with an equal
        // name wins when names repeat; with no match the carousel stays where it is.
        for (int i = 0; i < providers.size(); i++) {
            // compare site name
            if (providers.get(i).getSiteName().equals(marker.getTitle())) {
                selectedIndex = i;
                break;
            }
        }
        // check the selected index exist in the data
        if (selectedIndex != -1) {
            // change the carousel position
            getViewDataBinding().providersCarousel.smoothScrollToPosition(selectedIndex);
        }
        // Returns true whether or not a provider was found.
        return true;
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getCloseEvent().observe(this, this::onFinishRequested);
        getViewModel().getZoomEvent().observe(this, this::onZoomRequested);
        getViewModel().getMapTypeEvent().observe(this, this::onMapTypeRequested);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        // read intent extras
        readIntentExtras();
        // initialize map
        initMap();
        // check for location permission
        checkLocationPermission();
    }

    /**
     * Function use to handle provider selected action to go to provider details
     *
     * @param provider : provider
     */
    @Override
    public void onProviderSelected(Provider provider) {
        // redirect to provider details
        ProviderDetailsActivity.startFromCompany(this, provider.getId(), provider.getCompanyId(), false, targetFilter);
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_providers_map;
    }

    /**
     * Function use to provide the providers map activity viewModel
     *
     * @return : return the providers map activity viewModel
     */
    @Override
    public ProvidersMapViewModel getViewModel() {
        // Same view model instance on every call, so the events observed here are the ones the
        // bound layout triggers.
        return new ViewModelProvider(this, viewModelFactory).get(ProvidersMapViewModel.class);
    }

    @Override
    protected void onStart() {
        // Registered before super.onStart and cleared in onStop, so provider taps only navigate
        // while the activity is started.
        registerAdapterListener();
        super.onStart();
    }

    @Override
    protected void onStop() {
        // clear adapter listener
        if (adapter != null) adapter.clearListener();
        super.onStop();
    }
}
