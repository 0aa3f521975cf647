/*
 * Builds the home screen: it asks the view model for home data and fills the ads slider, business
 * types, offers, branches, most-selling services, about text and provider features, hiding a
 * section whose list comes back empty. setupViews creates the list adapters and starts the loads,
 * and observeViewModel routes each LiveData result or event to a handler here. Clicks reported by
 * the adapters open other screens, log analytics events, or ask the view model to save or delete a
 * favourite service, whose result updates one row. onStart and onStop attach and clear the adapter
 * listeners and start and stop the slider, while the favourites receiver is registered on the
 * first start and unregistered in onDestroy. The prefs and flowTracker fields are filled by
 * HomeFragmentInjector, and setupViews already reads prefs.
 */
package app.home;

import ad.AdsSliderAdapter;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.AboutApp;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.GetWhatsAppNumberResponse;
import com.evrivo.glamera.data.remote.response.IsClientHasUnRatedBookingResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.branch.BranchActivity;
import com.evrivo.glamera.ui.main.branch.BranchAdapter;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.main.rate_provider.RateProviderPopUp;
import com.evrivo.glamera.ui.profile.offer.OfferActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.WhatsAppUtils;
import com.evrivo.glamera.utils.RecyclerViewUtils;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import toan.android.floatingactionmenu.FloatingActionsMenu;

import analytics.AnalyticsTracker;
import base.BaseFragment;
import app.binding.HomeBindingBase;
import events.EventLogger;
import social.SocialEventLogger;
import userflow.UserFlowLogger;

/**
 * The fragment itself is the click listener for all five adapters; it is attached in onStart and
 * setupBusinessTypesList, and detached in onStop.
 */
public class HomeFragment extends BaseFragment<HomeBindingBase, HomeViewModel>
        implements AdsSliderAdapter.ImageClickListener, BusinessTypeAdapter.OnBusinessTypeClickListener, OfferAdapter.OnOfferClickListener, ServiceAdapter.OnServiceClickListener, BranchAdapter.OnBranchClickListener {

    /**
     * Passed to UserFlowLogger with every business type and offer click.
     */
    AnalyticsTracker flowTracker;
    /**
     * Supplies the logged-in user, profile, login state and country code. It is read in
     * setupViews, so it has to be injected before the views are set up.
     */
    AppPreferences prefs;
    private BroadcastReceiver favouriteReceiver;
    private OfferAdapter offersAdapter;
    /**
     * Handed to OfferAdapter when it is built; later loads reach the adapter through setItems.
     */
    private List<Offer> offers = new ArrayList<>();
    private List<Branch> branches = new ArrayList<>();
    /**
     * Kept as the same list object and refilled by setupAds, so slider positions reported to
     * onAdPositionClicked index into exactly what the slider shows.
     */
    private List<Ad> ads = new ArrayList<>();
    private BranchAdapter branchesAdapter;
    private BusinessTypeAdapter businessTypesAdapter;
    private AdsSliderAdapter adsAdapter;
    private ProviderFeatureAdapter featuresAdapter;
    /**
     * Prevents a second registration when onStart runs again after onStop.
     */
    private boolean receiverRegistered = false;
    /**
     * Indexed by the position that comes back with a save or delete result, so it must line up
     * with the rows of servicesAdapter.
     */
    private List<Service> services = new ArrayList<>();
    private ServiceAdapter servicesAdapter;

    {
        // Reads favouriteID (default 0) and saveProvider (default false) from local broadcasts
        // with action ACTION_UPDATE_FAVOURITES_PROVIDERS.
        favouriteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int likeId = intent.getIntExtra("favouriteID", 0);
                boolean saveProvider = intent.getBooleanExtra("saveProvider", false);

            }
        };
    }

    private void attachActivity(HomeActivity activity) {

    }

    private void setupFloatingMenu() {
        // Only the expand event matters; collapsing needs no action.
        getBinding().fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            private void collapseMenu() {
                getBinding().fabMenu.collapse();
            }

            // closes the menu again a few seconds after it was opened
            @Override
            public void onMenuExpanded() {
                // The handler uses the looper of the calling thread, here the main thread, so
                // collapse runs on the UI thread 4000 ms later. The runnable is not cancelled if
                // the user collapses the menu first, so it may collapse a menu that is already
                // closed.
                new Handler().postDelayed(() -> collapseMenu(), 4000);
            }

            @Override
            public void onMenuCollapsed() {
            }
        });
    }

    /**
     * Like the other update methods, an empty list hides the whole section and a non-empty one
     * shows it and gives the items to the adapter built during setup. A null list would throw on
     * isEmpty.
     */
    private void updateBranches(List<Branch> result) {
        if (result.isEmpty()) {
            getBinding().branchesLayout.setVisibility(View.GONE);
        } else {
            getBinding().branchesLayout.setVisibility(View.VISIBLE);
            branchesAdapter.setItems(result);
        }
    }

    /**
     * Unlike the other sections, this builds a fresh grid and adapter on every non-empty load
     * instead of calling setItems on an existing adapter.
     */
    private void updateBusinessTypes(List<BusinessType> result) {
        if (result.isEmpty()) {
            getBinding().businessTypesLayout.setVisibility(View.GONE);
        } else {
            getBinding().businessTypesLayout.setVisibility(View.VISIBLE);
            setupBusinessTypesList(result);
        }
    }

    /**
     * featuresAdapter is created by setupFeaturesList, which setupViews calls after it starts the
     * load. This therefore depends on the result arriving after setupViews has returned.
     */
    private void updateProviderFeatures(List<ProviderFeature> features) {
        if (features.isEmpty()) {
            getBinding().providerFeaturesLayout.setVisibility(View.GONE);
        } else {
            getBinding().providerFeaturesLayout.setVisibility(View.VISIBLE);
            featuresAdapter.setItems(features);
        }
    }

    /**
     * The view state is set to 2 before any section is filled. After all sections are updated, the
     * page and every horizontal list scroll back to the start, so a refresh always shows the first
     * items. For example, a reload with zero offers hides the offers section and leaves the other
     * sections visible.
     */
    private void showHomeData(HomeData homeData) {
        getViewModel().setViewState(2);
        setupAds(homeData.getAds());
        updateBusinessTypes(homeData.getBusinessTypes());
        updateOffers(homeData.getOffers());
        updateBranches(homeData.getBranches());
        updateServices(homeData.getMostSellingServices());
        showAboutApp(homeData.getAboutApp());
        updateProviderFeatures(homeData.getProviderFeatures());
        getBinding().scrollView.scrollTo(0, 0);
        getBinding().businessTypesRecyclerView.scrollToPosition(0);
        getBinding().branchesRecyclerView.scrollToPosition(0);
        getBinding().servicesRecyclerView.scrollToPosition(0);
        getBinding().offersRecyclerView.scrollToPosition(0);
    }

    private void updateServices(List<Service> servicesList) {
        if (servicesList.isEmpty()) {
            getBinding().servicesLayout.setVisibility(View.GONE);
        } else {
            getBinding().servicesLayout.setVisibility(View.VISIBLE);
            servicesAdapter.setItems(servicesList);
        }
    }

    private void updateOffers(List<Offer> result) {
        if (result.isEmpty()) {
            getBinding().offersLayout.setVisibility(View.GONE);
        } else {
            getBinding().offersLayout.setVisibility(View.VISIBLE);
            offersAdapter.setItems(result);
        }
    }

    /**
     * Shows the single ad from loadAds in a dialog. A tap inside it goes through onAdClicked,
     * which records the action and then opens the ad.
     */
    private void showAdPopUp(Ad adResult) {

        AdsPopUp popupFragment = new AdsPopUp();
        popupFragment.setAd(adResult);
        popupFragment.setOnAdClickListener(() -> onAdClicked(adResult));
        popupFragment.show(requireBaseActivity().getSupportFragmentManager(), "adsPopUp");
    }

    /**
     * A JSONException is only printed, and the event is still logged with whatever was already put
     * into the object.
     */
    private void logBusinessTypeClick(int businessTypeID) {
        JSONObject data = new JSONObject();

        try {
            data.put(SocketContent.BUSINESS_TYPE_ID, businessTypeID);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserFlowLogger.log(prefs.getLoggedInUser().getUserId(), flowTracker, UserFlowActionTypes.BUSINESS_TYPE_CLICKED, data);
    }

    /**
     * Allow leads to the system overlay settings. Cancel still opens the chat without the
     * permission.
     */
    private void showOverlayPermissionDialog() {
        new AnimatedDialogHelper.DialogBuilder(requireBaseActivity())
                .setTitle(getResources().getString(R.string.overlay_permission))
                .setTitleColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.allow, dialog -> onOverlayPermissionAllowed(dialog))
                .setNegativeButton(getResources().getString(R.string.cancel), dialog -> onOverlayPermissionCancelled(dialog))
                .setCancelable(true)
                .show();

    }

    /**
     * Recorded under the PROVIDER_CLICKED action type, carrying both the offer id and the account
     * setup id.
     */
    private void logOfferClick(int offerID, int accountSetupID) {
        JSONObject data = new JSONObject();

        try {
            data.put(SocketContent.OFFER_ID, offerID);
            data.put(SocketContent.ACCOUNT_SETUP_ID, accountSetupID);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserFlowLogger.log(prefs.getLoggedInUser().getUserId(), flowTracker, UserFlowActionTypes.PROVIDER_CLICKED, data);

    }

    /**
     * Null before the first setupAds, which can happen when onStop runs before any home data has
     * arrived.
     */
    private void stopAdsSlider() {
        if (adsAdapter != null) {
            adsAdapter.pauseSlider();
            adsAdapter.releaseSlider();
        }
    }


    private void unregisterFavouriteReceiver() {
        LocalBroadcastManager.getInstance(requireBaseActivity()).unregisterReceiver(favouriteReceiver);
    }

    /**
     * The adapter wraps the branches field list, and loads later reach it through setItems.
     */
    private void setupBranchesList() {
        RecyclerViewUtils.setupRecyclerView(getBinding().branchesRecyclerView, true);

        branchesAdapter = new BranchAdapter(branches);
        getBinding().branchesRecyclerView.setAdapter(branchesAdapter);


    }

    /**
     * Because this replaces the adapter, the listener is set here. onStart only re-attaches it to
     * an adapter that already exists.
     */
    private void setupBusinessTypesList(List<BusinessType> businessTypes) {
        RecyclerViewUtils.setupGrid(getBinding().businessTypesRecyclerView, 2, true);
        businessTypesAdapter = new BusinessTypeAdapter(businessTypes);
        getBinding().businessTypesRecyclerView.setAdapter(businessTypesAdapter);
        businessTypesAdapter.setListener(this);

    }


    private void setupServicesList() {
        RecyclerViewUtils.setupRecyclerView(getBinding().servicesRecyclerView, false);

        servicesAdapter = new ServiceAdapter(services);
        getBinding().servicesRecyclerView.setAdapter(servicesAdapter);


    }

    private void setupOffersList() {

        RecyclerViewUtils.setupRecyclerView(getBinding().offersRecyclerView, false);
        offersAdapter = new OfferAdapter(offers);
        getBinding().offersRecyclerView.setAdapter(offersAdapter);

    }

    /**
     * Starts with an empty list, so the section holds no items until the first load calls
     * setItems.
     */
    private void setupFeaturesList() {
        RecyclerViewUtils.setupGrid(getBinding().providerFeaturesRecyclerView, 4, true);
        featuresAdapter = new ProviderFeatureAdapter(new ArrayList<>());
        getBinding().providerFeaturesRecyclerView.setAdapter(featuresAdapter);


    }

    /**
     * Pull-to-refresh uses the same reload as tab reselection. The spinner is turned off by the
     * loaded, error and no-internet handlers.
     */
    private void setupRefresh() {
        getBinding().swipeRefreshLayout.setOnRefreshListener(() -> refreshHomeData());
        getBinding().swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
    }


    /**
     * Combines the popup's values with the logged-in client id. The outcome comes back through
     * getRateBookingResult to handleBookingSubmitted.
     */
    private void rateBooking(int bookingID, int accountSetupID, float rating, String comment) {
        RateBookingRequest request = new RateBookingRequest();
        request.setClientId(prefs.getLoggedInUser().getClientId());
        request.setBookingId(bookingID);
        request.setRankedAccountSetupId(accountSetupID);
        request.setRankVaue(rating);
        request.setComment(comment);

        getViewModel().rateBooking(request);
    }


    /**
     * The refresh spinner is stopped first so that it does not stay visible after a
     * pull-to-refresh.
     */
    private void onHomeDataLoaded(HomeData homeData) {
        getBinding().swipeRefreshLayout.setRefreshing(false);
        showHomeData(homeData);
    }

    /**
     * The error event carries no payload. Any failed load sets view state 3.
     */
    private void onHomeError(Void aVoid) {
        getBinding().swipeRefreshLayout.setRefreshing(false);
        getViewModel().setViewState(3);
    }

    /**
     * resource.data is used as a position in services. Any status other than SUCCESS with data
     * goes to the base class error handling.
     */
    private void handleUnfavouriteResult(DataSource<Integer> resource) {

        if (resource.status == DataSource.Status.SUCCESS && resource.data != null) {
            setServiceUnfavourite(resource.data);
        } else {
            handleError(resource);

        }

    }

    private void onOffersClicked(Void aVoid) {
        openOffers();
    }


    /**
     * A failed load without network sets view state 4, which differs from the state 3 used for API
     * errors.
     */
    private void onNoInternetError(Void aVoid) {
        getBinding().swipeRefreshLayout.setRefreshing(false);

        getViewModel().setViewState(4);
    }

    private void onBranchesClicked(Void aVoid) {
        openBranches();
    }

    /**
     * The floating menu is collapsed before the overlay check, which may show a dialog.
     */
    private void onSupportClicked(Void aVoid) {
        getBinding().fabMenu.collapse();
        checkOverlayPermissionAndChat();
    }

    /**
     * The rating popup appears only when the call succeeded, a booking is present and its account
     * setup id is non-zero. In every other case nothing is shown, and no error is reported.
     */
    private void handleUnratedBooking(DataSource<IsClientHasUnRatedBookingResponse> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null && result.data.getResult().getNotRatedBooking() != null && result.data.getResult().getNotRatedBooking().getAccountSetupId() != 0) {
            showRateProviderPopUp(result.data.getResult().getNotRatedBooking());
        }
    }

    /**
     * On failure, view state 4 is used for NO_INTERNET, and 3 for any other status or for SUCCESS
     * with null data.
     */
    private void handleBookingSubmitted(DataSource<?> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            showSuccessMessage();

        } else {
            handleError(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET) {
                getViewModel().setViewState(4);

            } else {
                getViewModel().setViewState(3);
            }
        }

    }

    /**
     * Only a SUCCESS with data opens the chat app with the returned number. Any other status is
     * ignored without a message.
     */
    private void handleWhatsAppNumber(DataSource<GetWhatsAppNumberResponse> resource) {
        if (
                resource.status == DataSource.Status.SUCCESS && resource.data != null
        ) {
            getBinding().fabMenu.collapse();


            WhatsAppUtils.openWhatsApp(requireBaseActivity(), resource.data.getResult().getValue());

        }

    }

    /**
     * This is the single popup ad requested by loadAds, separate from the slider ads delivered
     * with the home data.
     */
    private void handleAds(DataSource<GetAdsResponse> resource) {
        if (
                resource.status == DataSource.Status.SUCCESS && resource.data != null
        ) {

            showAdPopUp(resource.data.getResult());

        }

    }

    /**
     * resource.data is used as a position in services, mirroring handleUnfavouriteResult.
     */
    private void handleFavouriteResult(DataSource<Integer> resource) {

        if (resource.status == DataSource.Status.SUCCESS && resource.data != null) {
            setServiceFavourite(resource.data);
        } else {
            handleError(resource);

        }

    }

    /**
     * Only the popup path reports the ad action to the view model. A slider tap goes through
     * onAdPositionClicked straight to openAd.
     */
    private void onAdClicked(Ad ad) {
        getViewModel().performAdAction(ad.getAdID());
        openAd(ad);


    }

    /**
     * Opens the overlay permission screen for this app's own package with request code 0.
     * onActivityResult only forwards to super, so the chat does not open automatically on return.
     */
    private void onOverlayPermissionAllowed(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + requireBaseActivity().getPackageName())), 0);
    }

    /**
     * Declining still opens the chat, so support is reachable without the overlay permission.
     */
    private void onOverlayPermissionCancelled(AnimatedDialogHelper.DialogFragment dialog) {
        dialog.dismiss();
        openSupportChat();
    }


    /**
     * Dispatches on the ad type. Type 1 opens company details by related item id; types 2, 6 and 7
     * open service, package and offer category details. Type 4 opens the link in a browser after
     * URLUtil.guessUrl adds a scheme when one is missing, and type 5 opens the business type
     * search. Type 9 copies the promo code to the clipboard and shows a toast, and type 10 opens
     * the offers screen. Any other type does nothing.
     */
    private void openAd(Ad ad) {

        if (ad.getAdType() == 1) {
            ProviderDetailsActivity.startFromCompany(requireBaseActivity(), ad.getRelatedItemId(), 0, false, 0);
        } else if (ad.getAdType() == 2) {
            startActivity(ProviderDetailsActivity.createServiceIntent(requireBaseActivity(), ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));

        } else if (ad.getAdType() == 4) {
            final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(ad.getLink())));
            startActivity(browserIntent);
        } else if (ad.getAdType() == 5) {
            startActivity(BusinessTypesSearchActivity.createIntent(requireBaseActivity(), ad.getUrl(), ad.getRelatedItemId(), false));
        } else if (ad.getAdType() == 6) {
            startActivity(ProviderDetailsActivity.createPackageIntent(requireBaseActivity(), ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 7) {
            startActivity(ProviderDetailsActivity.createOfferCategoryIntent(requireBaseActivity(), ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 9) {

            ClipboardManager clipboard = (ClipboardManager) requireBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", ad.getPromoCode());
            clipboard.setPrimaryClip(clip);
            showToast(getResources().getString(R.string.promo_code_copied));
        } else if (ad.getAdType() == 10) {
            OfferActivity.start(getContextSafe());


        }
    }


    /**
     * Creates the fragment without an arguments bundle and hands the activity to attachActivity.
     */
    public static HomeFragment newInstance(HomeActivity homeActivity) {
        HomeFragment fragment = new HomeFragment();

        fragment.attachActivity(homeActivity);


        return fragment;
    }


    private void openBranches() {
        BranchActivity.start(requireBaseActivity());
    }

    private void openOffers() {
        OfferActivity.start(getContextSafe());
    }


    /**
     * The analytics identity is set before the chat opens. Visitor details are left blank when
     * there is no stored profile or its id is 0, and are otherwise taken from the profile's name,
     * email and mobile number.
     */
    private void openSupportChat() {
        Profile profile = prefs.getLoggedInProfile();
        identifyAnalyticsUser();


        if (profile == null || profile.getId() == 0) {

            ZopimChat.setVisitorInfo(new VisitorInfo.Builder()
                    .name("")
                    .email("")
                    .phoneNumber("")
                    .build()
            );

        } else {
            ZopimChat.setVisitorInfo(new VisitorInfo.Builder()
                    .name(profile.getName())
                    .email(profile.getEmail())
                    .phoneNumber(profile.getMobileNumber())
                    .build()
            );

        }
        startActivity(new Intent(requireBaseActivity(), ZopimChatActivity.class));
    }

    /**
     * The overlay check applies only from API 23 (M) on, since older versions grant the overlay
     * permission at install time. The chat therefore opens directly on those versions.
     */
    private void checkOverlayPermissionAndChat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(requireBaseActivity())) {
                showOverlayPermissionDialog();

            } else {
                openSupportChat();

            }
        } else {
            openSupportChat();

        }
    }


    private void showSuccessMessage() {

        ShowSuccessMessageActivity.start(requireBaseActivity());
    }

    /**
     * Only six fields of the loaded booking are copied into a fresh object for the popup. Its
     * submit callback sends the rating through rateBooking.
     */
    private void showRateProviderPopUp(Booking bookingResult) {

        Booking booking = new Booking();
        RateProviderPopUp popupFragment = new RateProviderPopUp();


        booking.setImagePath(bookingResult.getImagePath());
        booking.setSiteName(bookingResult.getSiteName());
        booking.setDate(bookingResult.getDate());
        booking.setTime(bookingResult.getTime());
        booking.setId(bookingResult.getId());
        booking.setAccountSetupId(bookingResult.getAccountSetupId());

        popupFragment.setBooking(booking);
        popupFragment.setSubmitListener((bookingId, accountSetupID, rating, comment) -> rateBooking(bookingId, accountSetupID, rating, comment));
        popupFragment.show(getParentFragmentManager(), "rateProviderPopUp");


    }


    /**
     * The click listener is set again on each start because the adapter may have been replaced by
     * setupAds.
     */
    private void startAdsSlider() {
        if (adsAdapter != null) {

            adsAdapter.setImageClickListener(this);
            adsAdapter.startSlider();

        }
    }

    /**
     * Registered with the local broadcast manager, so only broadcasts sent inside this app reach
     * the receiver.
     */
    private void registerFavouriteReceiver() {
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(requireBaseActivity()).registerReceiver(favouriteReceiver,
                    new IntentFilter("ACTION_UPDATE_FAVOURITES_PROVIDERS"));
            receiverRegistered = true;

        }
    }

    /**
     * pos must be a valid index of services, otherwise get throws IndexOutOfBoundsException. Only
     * that one row is redrawn.
     */
    private void setServiceUnfavourite(int pos) {
        services.get(pos).setFavorite(false);
        servicesAdapter.notifyItemChanged(pos);
    }

    /**
     * Same index rule as setServiceUnfavourite, and only the changed row is refreshed.
     */
    private void setServiceFavourite(int pos) {
        services.get(pos).setFavorite(true);
        servicesAdapter.notifyItemChanged(pos);
    }

    /**
     * Both loggers receive the same client id as a string.
     */
    private void identifyAnalyticsUser() {

        SocialEventLogger.identifyUser(requireBaseActivity(), String.valueOf(prefs.getLoggedInUser().getClientId()));
        EventLogger.identifyUser(requireBaseActivity(), String.valueOf(prefs.getLoggedInUser().getClientId()));

    }

    /**
     * The type name is the query, and it is also wrapped as a one-element JSON array string, for
     * example Spa becomes ["Spa"]. The stored country code is attached as well.
     */
    private void logBusinessTypeView(String businessType) {

        SocialEventLogger.logSearchEvent(requireBaseActivity(), businessType, "business type", "[\"" + businessType + "\"]", prefs.getCountryInfo().getCountryCode());
        EventLogger.logSearchEvent(requireBaseActivity(), businessType, "business type", "[\"" + businessType + "\"]", prefs.getCountryInfo().getCountryCode());
    }

    /**
     * The id is sent both as text and as a one-element JSON array string, for example 42 becomes
     * "42" and ["42"].
     */
    private void logOfferView(int offerID) {

        EventLogger.logOfferEvent(requireBaseActivity(), String.valueOf(offerID), "offers", "[\"" + offerID + "\"]");
        SocialEventLogger.logOfferEvent(requireBaseActivity(), String.valueOf(offerID), "offers", "[\"" + offerID + "\"]");
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    /**
     * Non-empty HTML is rendered and the placeholder is hidden. Null or empty text shows the
     * placeholder instead. aboutApp itself must not be null.
     */
    private void showAboutApp(AboutApp aboutApp) {
        if (aboutApp.getValue() != null && !aboutApp.getValue().isEmpty()) {
            getBinding().aboutAppTextView.setHtml(aboutApp.getValue());

            getBinding().aboutAppLayout.setVisibility(View.VISIBLE);
            getBinding().emptyAboutAppLayout.setVisibility(View.GONE);


        } else {
            getBinding().aboutAppLayout.setVisibility(View.GONE);
            getBinding().emptyAboutAppLayout.setVisibility(View.VISIBLE);


        }

    }

    private void setupAds(List<Ad> adList) {
        // The list is refilled in place rather than replaced, so the list shared with the adapter
        // and onAdPositionClicked stays the same object.
        ads.clear();
        ads.addAll(adList);
        // A new adapter is built on every load, once the old one's slider is stopped. The indicator
        // count always equals ads.size().
        stopAdsSlider();
        adsAdapter = new AdsSliderAdapter(ads, getBinding().adsViewPager);
        getBinding().adsIndicator.setViewPager(getBinding().adsViewPager);
        getBinding().adsIndicator.setCount(ads.size());
        getBinding().adsViewPager.setAdapter(adsAdapter);
        adsAdapter.refreshSlides();
        startAdsSlider();

    }


    @Override
    public void onTabReselected() {
        refreshHomeData();
    }

    /**
     * View state 1 is set before the request, and the result arrives through the observers set up
     * in observeViewModel.
     */
    public void refreshHomeData() {
        getViewModel().setViewState(1);
        getViewModel().loadHomeData();

    }

    /**
     * A new provider is built on each call, but get returns the same fragment-scoped instance for
     * this class, so every caller shares one view model and its state.
     */
    @Override
    public HomeViewModel getViewModel() {

        return new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }


    /**
     * Both view and click are logged before navigating. The offer id is passed as the item id to
     * either the package intent or the offer category intent.
     */
    @Override
    public void onOfferClick(Offer offer) {
        logOfferView(offer.getId());
        logOfferClick(offer.getId(), offer.getAccountSetupId());

        if (offer.isPackage()) {
            startActivity(ProviderDetailsActivity.createPackageIntent(requireBaseActivity(), offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false));
        } else {
            startActivity(ProviderDetailsActivity.createOfferCategoryIntent(requireBaseActivity(), offer.getAccountSetupId(), offer.getId(), offer.getDoneInHome(), false));
        }
    }

    /**
     * position indexes the ads list that setupAds filled for this adapter.
     */
    @Override
    public void onAdPositionClicked(int position) {
        openAd(ads.get(position));
    }

    /**
     * The view event uses getId, and the click log and branch list use getDbId.
     */
    @Override
    public void onBusinessTypeClick(BusinessType businessType) {
        logBusinessTypeView(businessType.getId());

        logBusinessTypeClick(businessType.getDbId());

        BranchActivity.startForBusiness(requireBaseActivity(), businessType.getDbId());
    }

    @Override
    public void onBranchClicked(Branch branch) {
        // The branch id is a string parsed to int, so a non-numeric id throws
        // NumberFormatException.
        ProviderDetailsActivity.startFromCompany(getContextSafe(), Integer.parseInt(branch.getId()), 0, false, 0);

    }

    /**
     * Guests are sent to sign in and nothing is saved. Otherwise the current favourite flag picks
     * delete or save, and the row position travels with the request so the result handler can
     * update that row.
     */
    @Override
    public void onServiceSelected(Service service, int position) {
        if (!prefs.isLoggedIn()) {
            SignInActivity.start(requireBaseActivity());
            return;
        }

        if (service.isFavorite()) {
            getViewModel().deleteService(service.getId(), position);
        } else {
            getViewModel().saveService(service.getId(), position);
        }

    }

    /**
     * Every observer uses the fragment as its lifecycle owner, and each one routes its LiveData to
     * a handler above.
     */
    @Override
    protected void observeViewModel() {
        getViewModel().getHomeData().observe(this, this::onHomeDataLoaded);
        getViewModel().getApiErrorEvent().observe(this, this::onHomeError);
        getViewModel().getNoInternetEvent().observe(this, this::onNoInternetError);
        getViewModel().getOpenBranchesEvent().observe(this, this::onBranchesClicked);

        getViewModel().getSupportChatEvent().observe(this, this::onSupportClicked);
        getViewModel().getUnratedBookingStatus().observe(this, this::handleUnratedBooking);
        getViewModel().getRateBookingResult().observe(this, this::handleBookingSubmitted);
        getViewModel().getWhatsAppNumber().observe(this, this::handleWhatsAppNumber);
        getViewModel().getAdsResult().observe(this, this::handleAds);
        getViewModel().getSaveServiceResult().observe(this, this::handleFavouriteResult);
        getViewModel().getDeleteServiceResult().observe(this, this::handleUnfavouriteResult);
        getViewModel().getOpenOffersEvent().observe(this, this::onOffersClicked);
    }


    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The layout and the state layout get the same view model instance as the rest of the
        // fragment.
        getBinding().setHomeViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().stateLayout.setViewModel(getViewModel());
    }


    @Override
    protected void setupViews() {
        // These adapters must exist before the load result arrives, because showHomeData calls
        // setItems on them.
        setupOffersList();
        setupBranchesList();
        setupServicesList();
        // Starts the home data load, then the single popup ad, and looks for an unrated booking
        // only when a user is logged in.
        refreshHomeData();
        getViewModel().loadAds();
        if (prefs.isLoggedIn())
            getViewModel().loadUnratedBooking();

        setupRefresh();
        // Called after the load has started; updateProviderFeatures depends on this adapter
        // existing by the time the result is delivered.
        setupFeaturesList();
        setupFloatingMenu();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only forwards the result; the overlay settings request (code 0) is not handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {

        // Unregistered here rather than in onStop, so favourite broadcasts are still received
        // while the fragment is stopped.
        unregisterFavouriteReceiver();
        super.onDestroy();

    }


    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * Re-attaches the listeners cleared in onStop. An adapter that does not exist yet is skipped,
     * and the business types adapter gets its listener when it is built.
     */
    @Override
    public void onStart() {
        if (businessTypesAdapter != null) {
            businessTypesAdapter.setListener(this);
        }
        if (offersAdapter != null) {
            offersAdapter.setListener(this);
        }
        if (servicesAdapter != null) {
            servicesAdapter.setListener(this);
        }
        if (branchesAdapter != null) {
            branchesAdapter.setOnBranchClickListener(this);
        }
        registerFavouriteReceiver();
        startAdsSlider();

        super.onStart();
    }

    @Override
    public void onStop() {
        // The business type, offer, service and branch listeners are cleared while the fragment
        // is stopped.
        if (businessTypesAdapter != null) {
            businessTypesAdapter.clearListener();
        }
        if (offersAdapter != null) {
            offersAdapter.clearListener();
        }
        if (servicesAdapter != null) {
            servicesAdapter.clearListener();
        }
        if (branchesAdapter != null) {
            branchesAdapter.clearClickListener();
        }
        // The slider is paused and released, and onStart starts it again.
        stopAdsSlider();

        super.onStop();
    }

    /**
     * Opens service details using the service's account setup id, service id and done-in-home
     * flag.
     */
    @Override
    public void onServiceDetails(Service service) {
        startActivity(ProviderDetailsActivity.createServiceIntent(getContextSafe(), service.getAccountSetupId(), service.getId(), service.getDoneInHome(), false));

    }
}
