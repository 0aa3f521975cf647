/*
 * Shows the details of one service and is opened for a result by its caller. It reads the service
 * id, currency, filter and sub-tag from its intent, loads the details through
 * ServiceDetailsViewModel, and then fills in prices, the favourite icon and an auto-scrolling
 * image pager. Favourite toggles go through the ViewModel and update the bound Service in place
 * when the response id matches this service; removals also send a local broadcast. Book now
 * returns the sub-tag position to the caller when the user is logged in and offers sign-in
 * otherwise. Once images have loaded, the pager's auto-scroll follows onStart and onStop.
 */
package com.evrivo.glamera.ui.provider_details.service_details;

import ad.FavouriteSyncHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Image;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentExtras;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import share.ShareHelper;

import binding.ServiceDetailsBinding;

import org.parceler.Parcels;

public class ServiceDetailsActivity extends BaseActivity<ServiceDetailsBinding, ServiceDetailsViewModel> implements FavouriteSyncHelper.ImageClickListener {

    /**
     * Package-private so that ServiceDetailsMembersInjector, in the same package, can assign it.
     */
    AppPreferences preferences;

    private ProviderSubTag subTag;
    private int serviceId;
    /**
     * Read from the intent. showPrices uses it to choose salon or home prices, and it is also
     * copied onto the loaded service and into the share link.
     */
    private int filterBy;
    /**
     * The caller's index for the sub-tag, sent back unchanged by returnToCaller.
     */
    private int position;
    private String currency;

    /**
     * Filled by collectImageUrls and handed both to the pager adapter and to the gallery on an
     * image tap.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Stays null until the details load and onDetailsLoaded builds it.
     */
    private FavouriteSyncHelper imageAdapter;


    /**
     * Keys must match those written in start. Missing ints read as 0. Without the bundle subTag
     * stays null, and updateSelectButton and shareService read it without a check.
     */
    private void readIntentExtras() {
        serviceId = getIntent().getIntExtra("serviceID", 0);
        currency = getIntent().getStringExtra("currency");
        filterBy = getIntent().getIntExtra("filterBy", 0);

        Bundle bundle = getIntent().getBundleExtra("providerSubTag");
        if (bundle != null) {
            // Unwraps the Parceler wrapper that start placed inside the nested bundle under the
            // same key.
            subTag = Parcels.unwrap(bundle.getParcelable("providerSubTag"));
        }
        position = getIntent().getIntExtra("positionInSubTagsList", 0);
    }

    private void loadServiceDetails() {
        createViewModel().setViewState(1);
        createViewModel().loadServiceDetails(serviceId);
    }

    @Override
    protected void observeViewModel() {
        createViewModel().getServiceDetailsLiveData().observe(this, this::handleServiceDetails);
        createViewModel().getSaveFavouriteLiveData().observe(this, this::handleAddFavouriteResult);
        createViewModel().getRemoveFavouriteLiveData().observe(this, this::handleRemoveFavouriteResult);
        createViewModel().getBookNowEvent().observe(this, this::onBookNowClicked);

    }

    private void handleServiceDetails(DataSource<ServiceDetailsResponse> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            // Currency and filter come from the intent, not from the response. They are set before
            // showPrices because it reads the currency name from this service.
            dataSource.data.getResult().setCurrencyName(currency);
            dataSource.data.getResult().setDoneInHome(filterBy);
            showPrices(dataSource.data.getResult());
            bindServiceToLayout(dataSource.data.getResult());
            updateFavouriteIcon(dataSource.data.getResult());
            getBinding().toolbarInclude.nameText.setText(dataSource.data.getResult().getName());
            // The URLs are collected before onDetailsLoaded builds the pager adapter from them.
            collectImageUrls(dataSource.data.getResult().getServiceImages());
            onDetailsLoaded();
            createViewModel().setViewState(2);
        }else{
            handleError(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET){
                createViewModel().setViewState(4);
            }else{
                createViewModel().setViewState(3);
            }
        }
    }

    private void onDetailsLoaded() {
        imageAdapter = new FavouriteSyncHelper(imageUrls, getBinding().imagesViewPager);
        getBinding().imagesViewPager.setAdapter(imageAdapter);
        startImageSlider();
    }

    private void collectImageUrls(List<Image> serviceImages) {
        imageUrls.clear();
        // An empty image list becomes a single empty entry, so the list is never empty afterwards.
        if (serviceImages.isEmpty()) {
            imageUrls.add("");
        } else {
            for (Image image : serviceImages) {
                // Main images are moved to the front, e.g. [A, B main, C] becomes [B, A, C]. With
                // several main images, the last one seen ends up first.
                if (image.isMainFlag()) {
                    imageUrls.add(0, image.getImagePath());
                } else {
                    imageUrls.add(image.getImagePath());
                }
            }

        }
    }

    private void handleAddFavouriteResult(DataSource<Integer> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            // Results for any other service id are ignored. The bound Service is changed in place
            // and then rebound so the layout refreshes.
            if (dataSource.data == serviceId) {
                Service service = getBinding().getService();
                service.setFavorite(true);
                bindServiceToLayout(service);
                updateFavouriteIcon(service);
            }
        }else{
            handleError(dataSource);
        }
    }

    private void handleRemoveFavouriteResult(DataSource<Integer> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            if (dataSource.data == serviceId) {
                Service service = getBinding().getService();
                service.setFavorite(false);
                bindServiceToLayout(service);

                updateFavouriteIcon(service);
                // Only removal notifies other screens, and it does so through a local broadcast.
                broadcastFavouriteUpdate(serviceId);

            }
        }else{
            handleError(dataSource);
        }
    }

    private void onBookNowClicked(Void aVoid) {
        // Logged-in users go back to the caller with a result; everyone else gets a sign-in
        // dialog.
        if (preferences.isLoggedIn()) {
            returnToCaller();
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_book_now));
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onShareClicked(View view) {

        shareService();
    }

    private void onFavouriteClicked(View view) {
        if (preferences.isLoggedIn()) {
            // The current state comes from the Service bound by handleServiceDetails. The icon
            // changes only when the ViewModel's response arrives, not on the tap itself.
            boolean isFavourite = getBinding().getService().isFavorite();

            if (isFavourite) {
                removeFromFavourites();
            } else {
                addToFavourites();
            }
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_add_service_favourite));
        }
    }

    /**
     * The sub-tag travels wrapped by Parceler inside a nested bundle. The screen is opened for a
     * result with REQUEST_SERVICE_DETAILS and slides up, matching the slide-down in onBackPressed.
     */
    public static void start(Activity activity, int serviceId, String currency, int filterBy,
                             ProviderSubTag providerSubTag, int position) {
        Intent intent = new Intent(activity, ServiceDetailsActivity.class);
        intent.putExtra("serviceID", serviceId);
        intent.putExtra("currency", currency);
        intent.putExtra("filterBy", filterBy);
        Bundle bundle = new Bundle();
        bundle.putParcelable("providerSubTag", Parcels.wrap(providerSubTag));
        intent.putExtra("providerSubTag", bundle);
        intent.putExtra("positionInSubTagsList", position);
        activity.startActivityForResult(intent, IntentExtras.REQUEST_SERVICE_DETAILS);
        activity.overridePendingTransition(R.anim.activity_slide_up, R.anim.stay);
    }



    private void showLoginDialog(String message) {

        // The positive button dismisses the dialog and opens sign-in; the negative button has no
        // action attached.
        new AnimatedDialogHelper.DialogBuilder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setAccentColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onLoginDialogConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true).show();
    }

    private void onLoginDialogConfirmed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        openSignIn();
    }

    private void openSignIn() {
        SignInActivity.start(this);
    }

    /**
     * Both slider methods do nothing while imageAdapter is null.
     */
    private void startImageSlider() {
        if (imageAdapter != null) {
            imageAdapter.setImageClickListener(this);
            imageAdapter.startAutoScroll();
        }
    }

    private void stopImageSlider() {
        if (imageAdapter != null) {
            imageAdapter.stopAutoScroll();
            imageAdapter.removeImageClickListener();
        }
    }

    private void broadcastFavouriteUpdate(int serviceId) {
        // Sent through LocalBroadcastManager on the application context, so only receivers
        // registered in this app process for this action get it.
        Intent intent = new Intent("ACTION_UPDATE_FAVOURITES_SERVICES");
        intent.putExtra("favouriteID", serviceId);
        intent.putExtra("saveProvider", false);
        LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(intent);
    }

    private void addToFavourites() {
        createViewModel().saveFavourite(serviceId);
    }

    private void removeFromFavourites() {
        createViewModel().removeFavourite(serviceId);
    }

    private void updateFavouriteIcon(Service service) {
        if (service.isFavorite()) {
            getBinding().toolbarInclude.favouriteButton.setImageDrawable
                    (getResources().getDrawable(R.drawable.ic_favourite_filled));
        } else {
            getBinding().toolbarInclude.favouriteButton.setImageDrawable
                    (getResources().getDrawable(R.drawable.ic_favourite_empty));
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarInclude.toolbar);
        setTitle("");
        getBinding().toolbarInclude.backButton.setOnClickListener(view -> onBackClicked(view));
        getBinding().toolbarInclude.backButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_close_black));
        getBinding().toolbarInclude.shareButton.setOnClickListener(view -> onShareClicked(view));
        getBinding().toolbarInclude.shareButton.setColorFilter(getResources().getColor(R.color.gray));
        getBinding().toolbarInclude.backButton.setColorFilter(getResources().getColor(R.color.gray));
        getBinding().toolbarInclude.favouriteButton.setOnClickListener(view -> onFavouriteClicked(view));
    }

    private void updateSelectButton() {
        // The label reflects the selection state the caller passed in the sub-tag; nothing in this
        // file changes it after a load.
        if(subTag.isSelected()){
            getBinding().selectButton.setText(getResources().getString(R.string.un_select_service));
        }else{
            getBinding().selectButton.setText(getResources().getString(R.string.select_service));
        }
    }

    private void bindServiceToLayout(Service service) {
        getBinding().setService(service);
    }




    /**
     * With an offer and filterBy 2, priceText shows the home price after the offer and
     * originalPriceText shows the plain home price. Any filterBy other than 0 or 2 leaves both
     * texts unchanged but still shows or hides the offer layout.
     */
    private void showPrices(Service service) {

        // filterBy 0 shows salon prices, 2 shows home prices
        if (service.isHasOffer()) {
            if (filterBy == 0) {
                getBinding().priceText.setText(getString(R.string.service_price, String.valueOf(service.getExactSalonPriceAfterOffer()), service.getCurrencyName()));
                getBinding().originalPriceText.setText(getString(R.string.service_price, String.valueOf(service.getExactSalonPrice()), service.getCurrencyName()));
            } else if (filterBy == 2) {
                getBinding().priceText.setText(getString(R.string.service_price, String.valueOf(service.getExactHomePriceAfterOffer()), service.getCurrencyName()));
                getBinding().originalPriceText.setText(getString(R.string.service_price, String.valueOf(service.getExactHomePrice()), service.getCurrencyName()));
            }
            showOfferLayout();
        } else {
            if (filterBy == 0) {
                getBinding().priceText.setText(getString(R.string.service_price, String.valueOf( service.getExactSalonPrice()), service.getCurrencyName()));
            } else if (filterBy == 2) {
                getBinding().priceText.setText(getString(R.string.service_price, String.valueOf(service.getExactHomePrice()), service.getCurrencyName()));
            }
            hideOfferLayout();
        }
    }

    private void showOfferLayout() {
        getBinding().offerLayout.setVisibility(View.VISIBLE);
    }

    private void hideOfferLayout() {
        getBinding().offerLayout.setVisibility(View.GONE);
    }



    private void shareService() {

        // The message joins the can-you-try text, the sub-tag title, the from text and the
        // provider name with single spaces. The link uses the service/ path with the provider id,
        // the service id and the filter.
        new ShareHelper.ShareBuilder(this)
                .setPath("service/")
                .setProviderId(subTag.getProviderID())
                .setItemId(serviceId)
                .setFilterBy(filterBy)
                .setTitle(subTag.getTitle())
                .setImageUrl(subTag.getSingleImage())
                .setMessage(getResources().getString(R.string.can_you_try) +
                        " " + subTag.getTitle() + " " + getResources().getString(R.string.from)
                        + " " + subTag.getProviderName())
                .setCountryCode(preferences.getCountryInfo().getCountryNameCode())
                .share();

    }

    private void returnToCaller() {
        // The caller receives RESULT_OK together with the unchanged sub-tag position.
        Intent intent = new Intent();
        intent.putExtra("positionInSubTagsList", position);
        setResult(RESULT_OK ,intent);
        finish();
    }

    @Override
    protected void setupViews() {
        // readIntentExtras must run first, because updateSelectButton reads subTag and
        // loadServiceDetails reads serviceId.
        readIntentExtras();
        setupToolbar();
        updateSelectButton();
        loadServiceDetails();
    }

    @Override
    public void onImageClicked(int position) {
        // This position is the tapped image's index in imageUrls, not the sub-tag position field.
        GallerySliderActivity.launch(this, imageUrls, position);
    }

    @Override
    public ServiceDetailsViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ServiceDetailsViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Finishes and then sets the transition, so closing slides down, mirroring the slide-up in
        // start.
        finish();
        overridePendingTransition(R.anim.stay, R.anim.activity_slide_down);
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_details;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setServiceDetailsViewModel(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().loadingInclude.setViewModel(createViewModel());
    }

    /**
     * On the first start the adapter is not built yet, so onDetailsLoaded does the first start.
     * Later starts resume the slider after onStop.
     */
    @Override
    protected void onStart() {
        // The slider starts before super.onStart and stops before super.onStop.
        startImageSlider();
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Stops auto-scroll and drops the click listener while the screen is not visible.
        stopImageSlider();
        super.onStop();
    }
}
