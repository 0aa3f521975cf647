/*
 * Shows one provider's profile and lets the user pick services, packages and offered services for
 * a booking, split between a salon tab and a home tab. Loading runs in two stages through the view
 * model: basic info arrives in onProviderInfoLoaded, which binds the provider and requests the
 * priced catalogue, and onProviderDataLoaded then rebuilds the current tab's ProviderTag list from
 * packages, offers and service categories. salonTags and homeTags are shared by reference with the
 * tag adapters, while the chosen subtags live in the details fragment, which this activity reads
 * for totals, logging and the CreateBooking it hands to the booking screens. selectedTabType
 * decides which list every build, price and selection step touches, so a tab switch must set it
 * before any data fetch. Deep-link targets from the intent are held as flags and run only after
 * the right tab's data has loaded.
 */
package com.evrivo.glamera.ui.provider_details;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.AppBarLayout;
import com.evrivo.diva.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Image;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.data.model.api.ProviderOffer;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.data.model.api.ServiceCategory;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.model.other.ProviderTag;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.main.business_types_search.BusinessTypesSearchActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsActivity;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;
import com.evrivo.glamera.ui.shared.ads.AdsPopUp;
import com.evrivo.glamera.ui.shared.gallery_slider.GallerySliderActivity;
import com.evrivo.glamera.utils.ActivityUtils;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentExtras;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.RecyclerViewUtils;
import com.evrivo.glamera.utils.ViewUtils;

import ad.FavouriteSyncHelper;
import org.parceler.Parcels;
import base.BaseActivity;
import share.ShareHelper;
import social.SocialEventLogger;
import events.EventLogger;
import userflow.UserFlowLogger;
import sc.ProviderHoursPopUp;
import tc.InfoDialogFragment;
import binding.ProviderDetailsBinding;
import wc.ProviderDetailsFragment;
import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Receives clicks from the image pager adapter, both tag adapters and the features adapter, plus
 * app bar offset changes; the adapter listeners are re-attached in onStart and detached in onStop.
 */
public class ProviderDetailsActivity extends BaseActivity<ProviderDetailsBinding, ProviderDetailsViewModel> implements AppBarLayout.OnOffsetChangedListener, FavouriteSyncHelper.ImageClickListener, SalonTagsAdapter.SalonTagClickListener, HomeTagsAdapter.HomeTagClickListener, ProviderFeaturesAdapter.ProviderClickListener {

    /**
     * Used twice: as the name of the intent extra that holds a Bundle, and as the key of the
     * wrapped booking inside that Bundle, matching startForEdit and readIntentExtras.
     */
    private static final String KEY_CREATE_BOOKING_FROM_EDIT = "createBookingFromEdit";
    private static final String KEY_CREATE_BOOKING = "createBooking";
    private static final String KEY_PACKAGE_ID = "packageID";
    private static final String KEY_OPEN_SERVICE_DETAILS = "openServiceDetails";
    private static final String KEY_OPEN_PACKAGE_DETAILS = "openPackageDetails";
    private static final String KEY_OFFER_CATEGORY_ID = "offerCategoryID";
    private static final String KEY_SCROLL_TO_OFFER_CATEGORY = "scrollToOfferCategory";
    private static final String COMPANY_ID = "companyID";

    /**
     * Local broadcast action that bookingReceiver listens for; its intent carries a Bundle under
     * KEY_CREATE_BOOKING.
     */
    private static final String ACTION_ADD_NEW_SERVICES = "ACTION_ADD_NEW_SERVICES";
    /**
     * Tab types. The same values are compared with targetFilterType from the intent and passed to
     * the fragment, the detail screens and the view model; branches test only these two, so any
     * other value matches no branch.
     */
    private static final int TYPE_SALON = 0;
    private static final int TYPE_HOME = 2;
    private static final String KEY_TARGET_FILTER_TYPE = "targetFilterType";
    private static final String KEY_FROM_DYNAMIC_LINK = "fromDynamicLink";
    private static final String KEY_SERVICE_ID = "serviceID";

    @Inject
    AppPreferences appPreferences;

    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Active tab. Every list build, clear, price, selection read and adapter swap branches on it,
     * and loadProviderData sends it to the view model, so the reply is built into this tab's list.
     */
    private int selectedTabType = TYPE_SALON;
    /**
     * Set only by bookingReceiver; afterwards both Book Now and Back go to BookingStepTwoActivity
     * with the stored booking.
     */
    private boolean bookingInProgress;
    /**
     * Holds the booking from an edit intent or from bookingReceiver and stays null otherwise; it
     * is only read when editingBooking or bookingInProgress is true.
     */
    private CreateBooking booking;
    private boolean editingBooking;
    private int providerId;
    private int companyId;
    /**
     * Gallery URLs with the main image first; cleared and refilled in place by
     * populateGalleryImages and passed to the pager adapter and GallerySliderActivity.
     */
    private List<String> imagePaths;
    private SalonTagsAdapter salonTagsAdapter;
    private HomeTagsAdapter homeTagsAdapter;
    private ProviderDetailsFragment detailsFragment;
    private Provider provider;
    private boolean openServiceDetailsOnStart;
    private int targetFilterType;
    private boolean fromDynamicLink;
    private int serviceId;
    private FavouriteSyncHelper imageAdapter;
    private ProviderFeaturesAdapter featuresAdapter;
    /**
     * Both tag lists are created once in the constructor and never reassigned, so the adapters
     * built in setupTagAdapters keep pointing at them while they are cleared and appended to.
     */
    private List<ProviderTag> salonTags;
    private List<ProviderTag> homeTags;
    /**
     * Limits the automatic home-tab click for a home targetFilterType to the first successful data
     * callback.
     */
    private boolean shouldClickHomeTab = true;
    private boolean openPackageDetailsOnStart;
    private int packageId;
    private boolean scrollToOfferCategory;
    private int offerCategoryId;

    /**
     * The lists exist before onCreate so setupTagAdapters can hand them to the adapters before any
     * data has loaded.
     */
    public ProviderDetailsActivity() {
        imagePaths = new ArrayList<>();
        salonTags = new ArrayList<>();
        homeTags = new ArrayList<>();
    }

    /**
     * Builds a deep link that opens the provider and then selects the tag holding offerCategoryId.
     * No company id is put, so readIntentExtras reads 0 for it; the flag is consumed by
     * handlePendingOffer after data loads.
     */
    public static Intent createOfferCategoryIntent(Context context, int providerId, int offerCategoryId, int targetFilterType, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ProviderDetailsActivity.class);
        intent.putExtra(IntentExtras.PROVIDER_ID, providerId);
        intent.putExtra(KEY_OFFER_CATEGORY_ID, offerCategoryId);
        intent.putExtra(KEY_TARGET_FILTER_TYPE, targetFilterType);
        intent.putExtra(KEY_SCROLL_TO_OFFER_CATEGORY, true);
        intent.putExtra(KEY_FROM_DYNAMIC_LINK, fromDynamicLink);
        return intent;
    }

    /**
     * Asks the view model to add the current provider to the favourites.
     */
    private void addFavourite() {
        getViewModel().addToFavourites();
    }

    /**
     * Package variant: KEY_OPEN_PACKAGE_DETAILS makes handlePendingPackage open
     * PackageDetailsActivity for packageId once the target tab's tags exist.
     */
    public static Intent createPackageIntent(Context context, int providerId, int packageId, int targetFilterType, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ProviderDetailsActivity.class);
        intent.putExtra(IntentExtras.PROVIDER_ID, providerId);
        intent.putExtra(KEY_PACKAGE_ID, packageId);
        intent.putExtra(KEY_FROM_DYNAMIC_LINK, fromDynamicLink);
        intent.putExtra(KEY_OPEN_PACKAGE_DETAILS, true);
        intent.putExtra(KEY_TARGET_FILTER_TYPE, targetFilterType);
        return intent;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_details;
    }

    @Override
    public ProviderDetailsViewModel getViewModel() {
        // A new ViewModelProvider is made on each call, but it reads the activity's
        // ViewModelStore, so every call returns the same ProviderDetailsViewModel instance and the
        // LiveData observed below is the one later calls act on.
        return new ViewModelProvider(this, viewModelFactory).get(ProviderDetailsViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // All observers are bound to this activity's lifecycle, so results are delivered only
        // while it is started.
        getViewModel().providerInfoResult().observe(this, this::onProviderInfoLoaded);
        getViewModel().providerDataResult().observe(this, this::onProviderDataLoaded);
        getViewModel().favouriteAddedResult().observe(this, this::onFavouriteAdded);
        getViewModel().favouriteRemovedResult().observe(this, this::onFavouriteRemoved);
        getViewModel().mapClickEvent().observe(this, this::openMap);
        getViewModel().hoursClickEvent().observe(this, this::showHoursPopup);
        getViewModel().salonTabClickEvent().observe(this, this::onSalonTabClicked);
        getViewModel().homeTabClickEvent().observe(this, this::onHomeTabClicked);
        getViewModel().bookClickEvent().observe(this, this::onBookClicked);
        getViewModel().reviewsClickEvent().observe(this, this::onReviewsClicked);
        getViewModel().adsResult().observe(this, this::onAdsLoaded);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        // The nested provider info layout has its own binding, so it gets the view model
        // separately.
        getBinding().providerInfoLayout.setViewModel(getViewModel());
    }

    /**
     * Only the drawable changes here; the tint is handled in updateToolbarStyle, which leaves it
     * untouched for favourites.
     */
    private void updateFavouriteIcon(Provider provider) {
        if (provider.isFavorite()) {
            getBinding().toolbarLayout.btnFavourite
                    .setImageDrawable(getResources().getDrawable(R.drawable.ic_favourite_filled));
        } else {
            getBinding().toolbarLayout.btnFavourite
                    .setImageDrawable(getResources().getDrawable(R.drawable.ic_favourite_empty));
        }
    }

    private void openPackageDetails() {
        // A package id absent from the current tab ends here without a message, unlike
        // openServiceDetails.
        if (findPackageIndex() == -1) {
            return;
        }
        PackageDetailsActivity.start(this, getSelectedPackage(), findPackageIndex(), selectedTabType);
    }

    /**
     * Splits the current tab's selection into package, offer and service id lists: packages and
     * plain services report getId, offered services report getOfferID. For a selection of package
     * 5, a service of offer 9 and service 12, the event carries [5], [9] and [12]. Any exception
     * while building or logging is printed and swallowed, so the booking navigation already
     * started by onBookNowClicked is not affected.
     */
    private void logBookNowEvent() {
        List<ProviderSubTag> selectedSubTags;
        if (selectedTabType == TYPE_SALON) {
            selectedSubTags = detailsFragment.getSalonSubTags();
        } else {
            selectedSubTags = detailsFragment.getHomeSubTags();
        }
        List<Integer> packageIds = new ArrayList<>();
        List<Integer> offerIds = new ArrayList<>();
        List<Integer> serviceIds = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        try {

            for (ProviderSubTag selectedSubTag : selectedSubTags) {
                if (selectedSubTag.isPackage()) {
                    packageIds.add(selectedSubTag.getId());
                } else if (selectedSubTag.isOffer()) {
                    offerIds.add(selectedSubTag.getOfferID());
                } else {
                    serviceIds.add(selectedSubTag.getId());
                }
            }
            jsonObject.put(SocketContent.PACKAGE_IDS, packageIds);
            jsonObject.put(SocketContent.OFFERS_IDS, offerIds);
            jsonObject.put(SocketContent.SERVICE_IDS, serviceIds);
            UserFlowLogger.log(appPreferences.getLoggedInUser().getUserId(), analyticsTracker, UserFlowActionTypes.BOOK_NOW_CLICKED, jsonObject);
            packageIds.clear();
            offerIds.clear();
            serviceIds.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Service variant; handlePendingService opens ServiceDetailsActivity for serviceId, or shows
     * service_not_found when the current tab has no subtag with that id.
     */
    public static Intent createServiceIntent(Context context, int providerId, int serviceId, int targetFilterType, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ProviderDetailsActivity.class);
        intent.putExtra(IntentExtras.PROVIDER_ID, providerId);
        intent.putExtra(KEY_SERVICE_ID, serviceId);
        intent.putExtra(KEY_FROM_DYNAMIC_LINK, fromDynamicLink);
        intent.putExtra(KEY_OPEN_SERVICE_DETAILS, true);
        intent.putExtra(KEY_TARGET_FILTER_TYPE, targetFilterType);
        return intent;
    }

    /**
     * findServiceIndex is evaluated twice here, and each evaluation also taps the tag holding the
     * service, so the tag list and fragment switch to that tag as well as the details screen
     * opening.
     */
    private void openServiceDetails() {
        if (findServiceIndex() == -1) {
            showError(getResources().getString(R.string.service_not_found));
            return;
        }
        // The details screen gets the service id, the currency name, the tab type, the matching
        // subtag and its position within its tag.
        ServiceDetailsActivity.start(this, serviceId, getBinding().getProvider().getDefaultCurrency().getName(), selectedTabType, getSelectedService(), findServiceIndex());
    }

    /**
     * Absent extras fall back to 0, false or TYPE_SALON; a provider id of 0 is then sent to
     * fetchProviderInfo as is. startForEdit is the builder here that adds the edit Bundle, and
     * only its presence sets editingBooking.
     */
    private void readIntentExtras() {
        providerId = getIntent().getIntExtra(IntentExtras.PROVIDER_ID, 0);
        companyId = getIntent().getIntExtra(COMPANY_ID, 0);
        targetFilterType = getIntent().getIntExtra(KEY_TARGET_FILTER_TYPE, TYPE_SALON);
        fromDynamicLink = getIntent().getBooleanExtra(KEY_FROM_DYNAMIC_LINK, false);
        openServiceDetailsOnStart = getIntent().getBooleanExtra(KEY_OPEN_SERVICE_DETAILS, false);
        serviceId = getIntent().getIntExtra(KEY_SERVICE_ID, 0);
        openPackageDetailsOnStart = getIntent().getBooleanExtra(KEY_OPEN_PACKAGE_DETAILS, false);
        packageId = getIntent().getIntExtra(KEY_PACKAGE_ID, 0);
        scrollToOfferCategory = getIntent().getBooleanExtra(KEY_SCROLL_TO_OFFER_CATEGORY, false);
        offerCategoryId = getIntent().getIntExtra(KEY_OFFER_CATEGORY_ID, 0);
        Bundle bundle = getIntent().getBundleExtra(KEY_CREATE_BOOKING_FROM_EDIT);
        if (bundle != null) {
            booking = Parcels.unwrap(bundle.getParcelable(KEY_CREATE_BOOKING_FROM_EDIT));
            editingBooking = true;
        }
    }

    private void openSignIn() {
        SignInActivity.start(this);
    }

    /**
     * Reads both ids from the bound provider, so it can only run after onProviderInfoLoaded has
     * called bindProviderInfo; the current tab type picks which prices the reply is built with.
     */
    private void loadProviderData() {
        getViewModel().fetchProviderData(getBinding().getProvider().getId(), getBinding().getProvider().getCompanyId(), selectedTabType);
    }

    /**
     * Guards against registering twice, since onStart runs on every return to the foreground while
     * the receiver is unregistered only in onDestroy.
     */
    private boolean isReceiverRegistered;

    private void registerBookingReceiver() {
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).registerReceiver(bookingReceiver, new IntentFilter(ACTION_ADD_NEW_SERVICES));
            isReceiverRegistered = true;
        }
    }

    // Receives services added from another screen
    private BroadcastReceiver bookingReceiver = new BroadcastReceiver() {
        // Switches the screen into add-service mode: the booking from the bundle becomes the one
        // Book Now continues, the button label changes, and its subtags replace the current tab's
        // selection. An intent without the bundle is ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getBundleExtra(KEY_CREATE_BOOKING);
            if (bundle != null) {
                booking = Parcels.unwrap(bundle.getParcelable(KEY_CREATE_BOOKING));
                bookingInProgress = true;
                getBinding().btnBookNow
                        .setText(getResources().getString(R.string.add_service));
                restoreBookingSelection();

            }
        }
    };

    @Override
    public void onImageClicked(int position) {
        // position indexes imagePaths, where the main image sits at 0.
        GallerySliderActivity.launch(this, imagePaths, position);
    }

    /**
     * Searches the current tab's tags for a subtag whose offer id equals offerCategoryId and
     * returns its position within that tag, or -1. The break only leaves the inner loop, so when
     * several tags match, the position from the last one wins. With an offers tag whose subtags
     * have offer ids 3, 3, 7 and offerCategoryId 7, the result is 2.
     */
    private int findOfferCategoryIndex() {
        int index = -1;
        if (selectedTabType == TYPE_SALON) {
            for (ProviderTag tag : salonTags) {

                for (int i = 0; i < tag.getSubTags().size(); i++) {
                    if (offerCategoryId == tag.getSubTags().get(i).getOfferID()) {
                        index = i;
                        break;
                    }
                }
            }
        } else if (selectedTabType == TYPE_HOME) {
            for (ProviderTag tag : homeTags) {

                for (int i = 0; i < tag.getSubTags().size(); i++) {
                    if (offerCategoryId == tag.getSubTags().get(i).getOfferID()) {
                        index = i;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * The adapter exists only after provider info has loaded, so calls from onStart before that do
     * nothing.
     */
    private void startImageSlider() {
        if (imageAdapter != null) {
            imageAdapter.setImageClickListener(this);
            imageAdapter.startAutoScroll();
        }
    }

    /**
     * Compares packageId with getId of every subtag in every tag of the current tab and returns
     * the position inside the tag where it matched last, or -1. With a packages tag holding ids 4
     * and 8 and packageId 8, the result is 1.
     */
    private int findPackageIndex() {
        int index = -1;
        if (selectedTabType == TYPE_SALON) {
            for (ProviderTag tag : salonTags) {
                for (int i = 0; i < tag.getSubTags().size(); i++) {
                    if (packageId == tag.getSubTags().get(i).getId()) {
                        index = i;
                        break;

                    }
                }
            }
        } else if (selectedTabType == TYPE_HOME) {
            for (ProviderTag tag : homeTags) {
                for (int i = 0; i < tag.getSubTags().size(); i++) {
                    if (packageId == tag.getSubTags().get(i).getId()) {
                        index = i;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Asks the view model to remove the current provider from the favourites.
     */
    private void removeFavourite() {
        getViewModel().removeFromFavourites();
    }

    /**
     * Unlike the other finders it walks the tags by index, because a match also calls the tap
     * handler for that tag so the tag list and fragment move to it. The returned value is the
     * service's position within that tag, for example 2 for the third service of a category, or -1
     * when no subtag has serviceId.
     */
    private int findServiceIndex() {
        int index = -1;
        if (selectedTabType == TYPE_SALON) {
            for (int i = 0; i < salonTags.size(); i++) {
                for (int j = 0; j < salonTags.get(i).getSubTags().size(); j++) {
                    if (serviceId == salonTags.get(i).getSubTags().get(j).getId()) {
                        onSalonTagTapped(salonTags.get(i), i);
                        index = j;
                        break;

                    }
                }
            }
        } else if (selectedTabType == TYPE_HOME) {
            for (int i = 0; i < homeTags.size(); i++) {
                for (int j = 0; j < homeTags.get(i).getSubTags().size(); j++) {
                    if (serviceId == homeTags.get(i).getSubTags().get(j).getId()) {
                        onHomeTagTapped(homeTags.get(i), i);
                        index = j;
                        break;
                    }
                }
            }
        }
        return index;
    }

    /**
     * Acts only when the adapter reports a target tag with a position other than -1; it taps that
     * tag and then asks the fragment to scroll to the offer's position, which is -1 when no subtag
     * carries offerCategoryId.
     */
    private void scrollToSelectedTag() {
        if (selectedTabType == TYPE_SALON) {
            if (salonTagsAdapter.getTargetTag() != null && salonTagsAdapter.getTargetTagPosition() != -1) {
                onSalonTagTapped(salonTagsAdapter.getTargetTag(), salonTagsAdapter.getTargetTagPosition());
                detailsFragment.scrollToSubTag(findOfferCategoryIndex());
            }
        } else if (selectedTabType == TYPE_HOME && homeTagsAdapter.getTargetTag() != null && homeTagsAdapter.getTargetTagPosition() != -1) {
            onHomeTagTapped(homeTagsAdapter.getTargetTag(), homeTagsAdapter.getTargetTagPosition());
            detailsFragment.scrollToSubTag(findOfferCategoryIndex());
        }
    }

    /**
     * View state 1 is set before the request; the reply sets 2, 3 or 4 in onProviderInfoLoaded.
     * providerId and companyId must already have been read from the intent.
     */
    private void loadProviderInfo() {
        getViewModel().setViewState(1);
        getViewModel().fetchProviderInfo(providerId, companyId);
    }

    /**
     * The Handler is created on the calling main thread, so the background thread can sleep and
     * then post scrollToTop back to the UI thread about 100 ms later without blocking it during
     * the wait.
     */
    private void scrollToTopDelayed() {
        Handler uiHandler = new Handler();
        new Thread(() -> delayedScrollToTop(uiHandler)).start();
    }

    /**
     * Both adapters return to their first tag whichever tab is active, so updateSelectedTagList
     * then reads index 0.
     */
    private void resetSelection() {
        salonTagsAdapter.setSelectedPosition(0);
        salonTagsAdapter.notifyDataSetChanged();
        homeTagsAdapter.setSelectedPosition(0);
        homeTagsAdapter.notifyDataSetChanged();
    }

    /**
     * Sums only the current tab's selection from the fragment: packages, offered services and
     * category services with an offer add their after-offer price, the rest their plain price. A
     * package at 80 after offer, a plain service at 50 and a discounted service at 45 give 175.0;
     * an empty selection gives 0.
     */
    private double calculateTotalPrice() {
        double amount = 0;
        if (selectedTabType == TYPE_SALON) {
            for (ProviderSubTag subTag : detailsFragment.getSalonSubTags()) {
                if (subTag.isPackage() || subTag.isOffer()) {
                    amount += subTag.getNewPriceAfterOffer();
                } else if (subTag.isServiceHaveOffer()) {
                    amount += subTag.getNewPriceAfterOffer();
                } else
                    amount += subTag.getPrice();
            }
        } else if (selectedTabType == TYPE_HOME) {
            for (ProviderSubTag subTag : detailsFragment.getHomeSubTags()) {
                if (subTag.isPackage() || subTag.isOffer()) {
                    amount += subTag.getNewPriceAfterOffer();
                } else if (subTag.isServiceHaveOffer()) {
                    amount += subTag.getNewPriceAfterOffer();
                } else
                    amount += subTag.getPrice();
            }
        }

        return amount;
    }

    /**
     * Only restyles the tabs and switches selectedTabType and the fragment; data is loaded or
     * re-shown by reloadHomeTab, which calls this first so any fetch that follows is built into
     * homeTags.
     */
    private void selectHomeTab() {
        scrollToTopDelayed();
        getBinding().homeTab.setBackground(getResources().getDrawable(R.drawable.bg_white_tab));
        getBinding().homeTab.setElevation(ViewUtils.dpToPx(2.0F));
        getBinding().tvHomeTab.setTextColor(getResources().getColor(R.color.colorAccent));
        getBinding().tvHomeTab.setTextAppearance(this, R.style.TextMediumFont);
        getBinding().ivHomeTab.setColorFilter(getResources().getColor(R.color.colorAccent));

        getBinding().salonTab.setBackground(null);
        getBinding().salonTab.setElevation(ViewUtils.dpToPx(0.0F));
        getBinding().tvSalonTab.setTextColor(getResources().getColor(R.color.darkerGray));
        getBinding().tvSalonTab.setTextAppearance(this, R.style.TextRegularFont);
        getBinding().ivSalonTab.setColorFilter(getResources().getColor(R.color.darkerGray));

        selectedTabType = TYPE_HOME;
        detailsFragment.setSelectedTab(TYPE_HOME);

    }

    /**
     * Returns a new empty ProviderSubTag rather than null when nothing matches; openPackageDetails
     * checks findPackageIndex before calling it.
     */
    private ProviderSubTag getSelectedPackage() {
        ProviderSubTag pack = new ProviderSubTag();
        if (selectedTabType == TYPE_SALON) {
            for (ProviderTag tag : salonTags) {
                for (ProviderSubTag subTag : tag.getSubTags()) {
                    if (packageId == subTag.getId()) {
                        pack = subTag;
                        break;
                    }
                }
            }
        } else if (selectedTabType == TYPE_HOME) {
            for (ProviderTag tag : homeTags) {
                for (ProviderSubTag subTag : tag.getSubTags()) {
                    if (packageId == subTag.getId()) {
                        pack = subTag;
                        break;
                    }
                }
            }
        }

        return pack;
    }

    /**
     * Mirror of selectHomeTab with the roles of the two tabs swapped.
     */
    private void selectSalonTab() {
        scrollToTopDelayed();
        getBinding().salonTab.setBackground(getResources().getDrawable(R.drawable.bg_white_tab));
        getBinding().salonTab.setElevation(ViewUtils.dpToPx(2.0F));
        getBinding().tvSalonTab.setTextColor(getResources().getColor(R.color.colorAccent));
        getBinding().tvSalonTab.setTextAppearance(this, R.style.TextMediumFont);

        getBinding().ivSalonTab.setColorFilter(getResources().getColor(R.color.colorAccent));
        getBinding().homeTab.setBackground(null);
        getBinding().homeTab.setElevation(ViewUtils.dpToPx(0.0F));
        getBinding().tvHomeTab.setTextColor(getResources().getColor(R.color.darkerGray));
        getBinding().tvHomeTab.setTextAppearance(this, R.style.TextRegularFont);
        getBinding().ivHomeTab.setColorFilter(getResources().getColor(R.color.darkerGray));

        selectedTabType = TYPE_SALON;
        detailsFragment.setSelectedTab(TYPE_SALON);

    }

    /**
     * Same lookup for serviceId; the empty fallback means the result is never null.
     */
    private ProviderSubTag getSelectedService() {
        ProviderSubTag service = new ProviderSubTag();
        if (selectedTabType == TYPE_SALON) {
            for (ProviderTag tag : salonTags) {
                for (ProviderSubTag subTag : tag.getSubTags()) {
                    if (serviceId == subTag.getId()) {
                        service = subTag;
                        break;
                    }
                }
            }
        } else if (selectedTabType == TYPE_HOME) {
            for (ProviderTag tag : homeTags) {
                for (ProviderSubTag subTag : tag.getSubTags()) {
                    if (serviceId == subTag.getId()) {
                        service = subTag;
                        break;
                    }
                }
            }
        }

        return service;
    }

    /**
     * Both analytics loggers get the same provider id, the current total as a string, the current
     * tab's selection and the country code.
     */
    private void logDetailsViewed() {
        SocialEventLogger.logDetailsViewed(this, String.valueOf(providerId), String.valueOf(calculateTotalPrice()), selectedTabType == TYPE_SALON ? detailsFragment.getSalonSubTags() : detailsFragment.getHomeSubTags(), appPreferences.getCountryInfo().getCountryCode(), 1);
        EventLogger.logDetailsViewed(this, String.valueOf(providerId), String.valueOf(calculateTotalPrice()), selectedTabType == TYPE_SALON ? detailsFragment.getSalonSubTags() : detailsFragment.getHomeSubTags(), appPreferences.getCountryInfo().getCountryCode(), 1);
    }

    private void logProviderOpened(int providerId) {
        // The content list is written by hand as a one-element JSON-style array, so provider 42
        // gives ["42"].
        SocialEventLogger.logProviderOpened(this, String.valueOf(providerId), "provider details", "[\"" + providerId + "\"]", appPreferences.getCountryInfo().getCountryCode());
        EventLogger.logProviderOpened(this, String.valueOf(providerId), "provider details", "[\"" + providerId + "\"]", appPreferences.getCountryInfo().getCountryCode());
    }

    private void handlePendingOffer() {
        // A salon target can run at once, because the first data load is for the salon tab, the
        // starting value of selectedTabType.
        if (targetFilterType == TYPE_SALON && scrollToOfferCategory) {
            scrollToOfferCategory = false;
            scrollToSelectedTag();
        } else if (targetFilterType == TYPE_HOME && scrollToOfferCategory) {
            // A home target needs the home tags first. The click loads them, and this runs again
            // on the next data callback; home data with no tags ends the wait.
            if ((homeTags == null || homeTags.isEmpty()) && selectedTabType != TYPE_HOME) {
                getBinding().homeTab.performClick();
            } else {
                scrollToOfferCategory = false;
                scrollToSelectedTag();
            }
        }
    }

    /**
     * A fresh adapter is built on each info load; with no images the pager is hidden and the
     * slider is not started. The pager is emptied before the new adapter is set on it.
     */
    private void setupImageSlider() {
        imageAdapter = new FavouriteSyncHelper(imagePaths, getBinding().imagesViewPager);
        getBinding().pageIndicator.setViewPager(getBinding().imagesViewPager);
        getBinding().pageIndicator.setCount(imagePaths.size());
        if (imagePaths.size() == 0) {
            getBinding().imagesViewPager.setVisibility(View.GONE);
        } else {
            getBinding().imagesViewPager.setVisibility(View.VISIBLE);
            getBinding().imagesViewPager.setAdapter(null);
            getBinding().imagesViewPager.setAdapter(imageAdapter);

            imageAdapter.refresh();
            startImageSlider();
        }
    }

    /**
     * Same wait-then-run pattern as handlePendingOffer, applied to opening a package.
     */
    private void handlePendingPackage() {
        if (targetFilterType == TYPE_SALON && openPackageDetailsOnStart) {
            openPackageDetailsOnStart = false;
            openPackageDetails();
        } else if (targetFilterType == TYPE_HOME && openPackageDetailsOnStart) {
            if ((homeTags == null || homeTags.isEmpty()) && selectedTabType != TYPE_HOME) {
                getBinding().homeTab.performClick();
            } else {
                openPackageDetailsOnStart = false;
                openPackageDetails();
            }
        }
    }

    /**
     * Flattens every service of every offer into one subtag each, tagged with the offer's id and
     * title, and appends a single tag of type 1 to the current tab's list. Two offers with 3 and 2
     * services give one tag of 5 subtags; a null or empty list adds nothing. Prices come from the
     * salon or home fields according to selectedTabType.
     */
    private void addOffersTag(List<ProviderOffer> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        ProviderTag tag = new ProviderTag();
        tag.setTitle(getResources().getString(R.string.offers));
        tag.setType(1);
        tag.setTagID(1);
        List<ProviderSubTag> subTags = new ArrayList<>();
        for (ProviderOffer offer : list) {
            for (Service service : offer.getServices()) {
                ProviderSubTag subTag = new ProviderSubTag();
                subTag.setProviderName(this.getBinding().getProvider().getSiteName());
                subTag.setProviderID(providerId);
                subTag.setId(service.getId());
                subTag.setTitle(service.getName());
                subTag.setDuration(service.getBookingMinutes());
                subTag.setMinimumDeposit(service.getMinDeposit());
                if (selectedTabType == TYPE_SALON) {
                    subTag.setPrice(service.getExactSalonPrice());
                    subTag.setNewPriceAfterOffer(service.getExactSalonPriceAfterOffer());
                } else if (selectedTabType == TYPE_HOME) {
                    subTag.setPrice(service.getExactHomePrice());
                    subTag.setNewPriceAfterOffer(service.getExactHomePriceAfterOffer());
                }
                subTag.setOfferSettingID(service.getOfferSettingsID());
                subTag.setCurrency(this.getBinding().getProvider().getDefaultCurrency().getName());
                // Each subtag gets a one-image list holding the service's image.
                List<String> images = new ArrayList<>();
                images.add(service.getImage());
                subTag.setImages(images);
                subTag.setIsOffer(true);
                subTag.setOfferID(offer.getId());
                subTag.setOfferTitle(offer.getName());
                subTags.add(subTag);
            }
        }
        tag.setSubTags(subTags);
        if (selectedTabType == TYPE_SALON) {
            salonTags.add(tag);
        } else if (selectedTabType == TYPE_HOME) {
            homeTags.add(tag);
        }
    }

    /**
     * Runs the service deep link once the target tab's data exists; for a home target the first
     * salon callback only clicks the home tab, and openServiceDetails runs on the later home
     * callback.
     */
    private void handlePendingService() {
        if (targetFilterType == TYPE_SALON && openServiceDetailsOnStart) {
            openServiceDetailsOnStart = false;
            openServiceDetails();
        } else if (targetFilterType == TYPE_HOME && openServiceDetailsOnStart) {
            if ((homeTags == null || homeTags.isEmpty()) && selectedTabType != TYPE_HOME) {
                getBinding().homeTab.performClick();
            } else {
                openServiceDetailsOnStart = false;
                openServiceDetails();
            }
        }
    }

    /**
     * Builds one subtag per package with its description, images and included services, and
     * appends one tag of type 2 to the current tab's list; a null or empty list adds nothing.
     */
    private void addPackagesTag(List<ProviderPackage> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        ProviderTag tag = new ProviderTag();
        tag.setTitle(getResources().getString(R.string.packages));
        tag.setType(2);
        tag.setTagID(2);
        List<ProviderSubTag> subTags = new ArrayList<>();
        for (ProviderPackage pack : list) {
            ProviderSubTag subTag = new ProviderSubTag();
            subTag.setProviderName(this.getBinding().getProvider().getSiteName());
            subTag.setProviderID(providerId);
            subTag.setId(pack.getID());
            subTag.setTitle(pack.getName());
            subTag.setDescription(pack.getDescription());
            subTag.setDuration(pack.getBookingMinutes());
            subTag.setMinimumDeposit(pack.getMinDeposit());
            if (selectedTabType == TYPE_SALON) {
                subTag.setPrice(pack.getExactSalonPrice());
                subTag.setNewPriceAfterOffer(pack.getExactSalonPriceAfterOffer());
            } else if (selectedTabType == TYPE_HOME) {
                subTag.setPrice(pack.getExactHomePrice());
                subTag.setNewPriceAfterOffer(pack.getExactHomePriceAfterOffer());
            }
            subTag.setCurrency(this.getBinding().getProvider().getDefaultCurrency().getName());
            subTag.setImages(pack.getImagesList());
            subTag.setIsPackage(true);
            subTag.setPackageServices(pack.getServices());
            subTags.add(subTag);
        }
        tag.setSubTags(subTags);
        if (selectedTabType == TYPE_SALON) {
            salonTags.add(tag);
        } else if (selectedTabType == TYPE_HOME) {
            homeTags.add(tag);
        }
    }

    /**
     * Hides the selection bar and blanks both of its texts.
     */
    private void clearSelectionSummary() {
        getBinding().tvSelectedServicesCount.setText("");
        getBinding().tvTotalPrice.setText("");
        getBinding().selectionSummaryLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds only the current tab: its list is cleared, then tags are appended as packages,
     * offers, then one per service category, so a reply with packages, no offers and two
     * categories gives [Packages, A, B]. Both tag adapters return to position 0, the current
     * adapter is put on rvTags and the first tag's subtags go to the fragment. A null reply
     * changes nothing.
     */
    private void populateProviderData(ProviderData providerData) {
        if (providerData != null) {
            clearTags();
            addPackagesTag(providerData.getPackages());
            addOffersTag(providerData.getOffers());
            addServiceCategories(providerData.getServiceCategories());
            resetSelection();
            refreshTagAdapter();
            updateSelectedTagList();
        }
    }

    /**
     * Three modes: with bookingInProgress the stored booking is updated and step two opens while
     * this screen stays; when editing, the booking is updated and this screen finishes; otherwise
     * a new booking goes to step one. Both log calls run in every mode.
     */
    private void onBookNowClicked() {
        if (bookingInProgress) {
            booking.setAmount(calculateTotalPrice());
            booking.setSubTags(selectedTabType == TYPE_SALON ? detailsFragment.getSalonSubTags() : detailsFragment.getHomeSubTags());
            booking.setDoneInHome(selectedTabType == TYPE_HOME);
            BookingStepTwoActivity.start(this, booking);
            // The label is reset one second later, while this activity stays in the back stack.
            new Handler().postDelayed(() -> resetBookButtonLabel(), 1000);
        } else if (editingBooking) {
            booking.setAmount(calculateTotalPrice());
            booking.setSubTags(selectedTabType == TYPE_SALON ? detailsFragment.getSalonSubTags() : detailsFragment.getHomeSubTags());
            booking.setDoneInHome(selectedTabType == TYPE_HOME);
            booking.setAcceptOnlinePayment(getBinding().getProvider().getAcceptPaymentOnline() == 1);
            BookingStepTwoActivity.start(this, booking);
            finish();
        } else {
            // A fresh booking has no employee (-1) and no time yet; salon bookings start with
            // payment method 1 titled CASH, home bookings with -1 and no title. Tax, online
            // payment and the minimum order come from the provider.
            CreateBooking createBooking = new CreateBooking();
            createBooking.setProviderID(providerId);
            createBooking.setCompanyID(getBinding().getProvider().getCompanyId());
            createBooking.setProviderName(getBinding().getProvider().getSiteName());
            createBooking.setProviderAddress(getBinding().getProvider().getAddress());
            createBooking.setProviderImage(getBinding().getProvider().getProviderMainImage());
            createBooking.setProviderLat(getBinding().getProvider().getLatitude());
            createBooking.setProviderLng(getBinding().getProvider().getLongitude());
            createBooking.setCurrency(getBinding().getProvider().getDefaultCurrency().getName());
            createBooking.setAmount(calculateTotalPrice());
            createBooking.setBookingTime24Format(null);
            createBooking.setEmployeeID(-1);
            createBooking.setPaymentMethod(selectedTabType == TYPE_SALON ? 1 : -1);
            createBooking.setPaymentMethodTitle(selectedTabType == TYPE_SALON ? "CASH" : null);
            createBooking.setSubTags(selectedTabType == TYPE_SALON ? detailsFragment.getSalonSubTags() : detailsFragment.getHomeSubTags());
            createBooking.setPriceIncludeTax(getBinding().getProvider().isPriceIncludeTax());
            createBooking.setPrecentageTax(getBinding().getProvider().getSalesTaxRate());
            createBooking.setPriceIncludeTax(getBinding().getProvider().isPriceIncludeTax());
            if (getBinding().getProvider().getDefaultCurrency() != null) {
                createBooking.setCurrency(getBinding().getProvider().getDefaultCurrency().getName());
            } else {
                createBooking.setCurrency("");
            }
            createBooking.setDoneInHome(selectedTabType == TYPE_HOME);
            createBooking.setAcceptOnlinePayment(getBinding().getProvider().getAcceptPaymentOnline() == 1);
            createBooking.setMinBookingAmount(getBinding().getProvider().getMinAcceptedOrderValue());
            BookingStepOneActivity.start(this, createBooking);
            new Handler().postDelayed(() -> restoreBookButtonLabel(), 1000);
        }
        logDetailsViewed();
        logBookNowEvent();
    }

    /**
     * A null feature list is replaced with an empty one, and a health and safety entry is always
     * inserted first, so the adapter always has at least one item.
     */
    private void setupFeatures(List<ProviderFeature> features) {

        if (features == null) {
            features = new ArrayList<>();
        }
        features.add(0, new ProviderFeature(R.drawable.ic_health, getResources().getString(R.string.health_and_safety)));

        RecyclerViewUtils.setNestedScrollingEnabled(getBinding().rvFeatures, false);
        featuresAdapter = new ProviderFeaturesAdapter(features);
        featuresAdapter.setHasStableIds(true);
        getBinding().rvFeatures.setAdapter(featuresAdapter);
        featuresAdapter.setClickListener(this);
    }

    /**
     * Main images go to the front and the rest to the back in their order, so [A, B(main), C]
     * becomes [B, A, C]. If several are main, the last one ends up first.
     */
    private void populateGalleryImages(List<Image> images) {
        imagePaths.clear();
        for (Image image : images) {
            if (image.isMainFlag()) {
                imagePaths.add(0, image.getImagePath());
            } else {
                imagePaths.add(image.getImagePath());
            }
        }
    }

    /**
     * The binding's provider must be set first, since the tag builders and booking code read
     * getBinding().getProvider().
     */
    private void bindProviderInfo(Provider info) {
        getBinding().setProvider(info);
        if (info.getDefaultCurrency() != null) {
            detailsFragment.setCurrency(info.getDefaultCurrency().getName());
        } else {
            detailsFragment.setCurrency("");
        }
        setupFeatures(info.getFeatures());
    }

    /**
     * Only the salon adapter is attached now; refreshTagAdapter puts the home adapter on rvTags
     * when the home tab is shown.
     */
    private void setupTagAdapters() {
        RecyclerViewUtils.setNestedScrollingEnabled(getBinding().rvTags, false);
        salonTagsAdapter = new SalonTagsAdapter(salonTags);
        salonTagsAdapter.setHasStableIds(true);
        getBinding().rvTags.setAdapter(salonTagsAdapter);

        homeTagsAdapter = new HomeTagsAdapter(homeTags);
        homeTagsAdapter.setHasStableIds(true);
    }

    /**
     * Appends one tag of type 3 per category, using the category id as tag id. The after-offer
     * price and offer setting are set only for services that have an offer, and those are flagged
     * so calculateTotalPrice uses the discounted price.
     */
    private void addServiceCategories(List<ServiceCategory> categories) {
        if (categories == null || categories.isEmpty()) {
            return;
        }
        for (ServiceCategory category : categories) {
            ProviderTag tag = new ProviderTag();
            tag.setTitle(category.getName());
            tag.setType(3);
            tag.setTagID(category.getId());
            List<ProviderSubTag> subTags = new ArrayList<>();
            for (Service service : category.getServices()) {
                ProviderSubTag subTag = new ProviderSubTag();
                subTag.setProviderName(this.getBinding().getProvider().getSiteName());
                subTag.setProviderID(providerId);
                subTag.setId(service.getId());
                subTag.setTitle(service.getName());
                subTag.setDuration(service.getBookingMinutes());
                subTag.setMinimumDeposit(service.getMinDeposit());
                if (selectedTabType == TYPE_SALON) {
                    subTag.setPrice(service.getExactSalonPrice());
                } else if (selectedTabType == TYPE_HOME) {
                    subTag.setPrice(service.getExactHomePrice());
                }

                if (service.isHasOffer()) {
                    if (selectedTabType == TYPE_SALON) {
                        subTag.setNewPriceAfterOffer(service.getExactSalonPriceAfterOffer());
                    } else if (selectedTabType == TYPE_HOME) {
                        subTag.setNewPriceAfterOffer(service.getExactHomePriceAfterOffer());

                    }
                    subTag.setIsServiceHaveOffer(true);
                    subTag.setOfferSettingID(service.getOfferSettingsID());
                }
                subTag.setCurrency(this.getBinding().getProvider().getDefaultCurrency().getName());
                List<String> images = new ArrayList<>();
                images.add(service.getImage());
                subTag.setImages(images);
                subTags.add(subTag);
            }

            tag.setSubTags(subTags);
            if (selectedTabType == TYPE_SALON) {
                salonTags.add(tag);
            } else if (selectedTabType == TYPE_HOME) {
                homeTags.add(tag);
            }
        }
    }

    /**
     * Clears only the current tab's list, leaving the other tab's tags in place for a later
     * switch.
     */
    private void clearTags() {
        if (selectedTabType == TYPE_SALON) {
            salonTags.clear();
            salonTagsAdapter.notifyDataSetChanged();
        } else if (selectedTabType == TYPE_HOME) {
            homeTags.clear();
            homeTagsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * detailsFragment is used without null checks by the data callbacks, the tab handlers and the
     * pricing code.
     */
    private void attachDetailsFragment() {
        detailsFragment = ProviderDetailsFragment.newInstance(this, providerId);
        ActivityUtils.addFragment(this, detailsFragment, R.id.container, false);
    }

    private void resetBookButtonLabel() {
        getBinding().btnBookNow.setText(getResources().getString(R.string.book_now));
    }

    // state 1: app bar fully collapsed, the provider name is shown in the toolbar
    private void updateToolbarStyle(int state) {
        int color;
        Drawable navIcon;
        if (state == 1) {
            color = getResources().getColor(R.color.white);
        } else {
            color = getResources().getColor(R.color.white);
        }
        if (state == 1) {
            navIcon = getResources().getDrawable(R.drawable.ic_back_white_img);
        } else {
            navIcon = getResources().getDrawable(R.drawable.ic_back_white_img);
        }
        // The site name is shown only when collapsed and once a provider is bound; otherwise the
        // title is blanked.
        if (state == 1 && getBinding().getProvider() != null) {
            getBinding().toolbarLayout.tvToolbarTitle.setText(getBinding().getProvider().getSiteName());
        } else {
            getBinding().toolbarLayout.tvToolbarTitle.setText("");
        }
        getBinding().toolbarLayout.toolbar.setNavigationIcon(navIcon);
        getBinding().toolbarLayout.btnShare.setColorFilter(color);
        // The favourite button is tinted only when the provider is not a favourite or is not
        // loaded yet.
        if (getBinding().getProvider() != null) {
            if (!getBinding().getProvider().isFavorite()) {
                getBinding().toolbarLayout.btnFavourite.setColorFilter(color);
            }
        } else {
            getBinding().toolbarLayout.btnFavourite.setColorFilter(color);
        }
    }

    private void restoreBookButtonLabel() {
        getBinding().btnBookNow.setText(getResources().getString(R.string.book_now));
    }

    /**
     * Navigation, favourite and share clicks are wired here, and the activity title is cleared so
     * only tvToolbarTitle shows text.
     */
    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        getBinding().toolbarLayout.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back_white_img));
        getBinding().toolbarLayout.toolbar.setNavigationOnClickListener((View view) -> onBackButtonClicked(view));
        setTitle("");
        getBinding().toolbarLayout.btnFavourite.setOnClickListener((View v) -> onFavouriteClicked(v));
        getBinding().toolbarLayout.btnShare.setOnClickListener((View v) -> onShareClicked(v));
    }

    /**
     * range caches the app bar's total scroll range from the first offset callback; collapsed
     * remembers the last state so the expanded style is applied only on a change.
     */
    private boolean collapsed = false;
    private int range = -1;

    /**
     * Does nothing when the tag is already selected; otherwise selects it, sends its subtags to
     * the fragment and scrolls the tag list to it.
     */
    private void scrollToHomeTag(int index) {
        if (homeTagsAdapter.getSelectedPosition() == index) {
            return;
        }
        homeTagsAdapter.setSelectedPosition(index);
        homeTagsAdapter.notifyDataSetChanged();
        updateSelectedTagList();
        getBinding().rvTags.scrollToPosition(index);
    }

    /**
     * Shares a link built on the provider path and id, with the site name, address, main image and
     * the country's name code.
     */
    private void shareProvider() {
        new ShareHelper.ShareBuilder(this)
                .setPath("provider/")
                .setProviderId(getBinding().getProvider().getId())
                .setTitle(getBinding().getProvider().getSiteName())
                .setImageUrl(getBinding().getProvider().getProviderMainImage())
                .setMessage(getBinding().getProvider().getSiteName() + "\n " + getBinding().getProvider().getAddress())
                .setCountryCode(appPreferences.getCountryInfo().getCountryNameCode())
                .share();
    }

    /**
     * Re-attaches listeners detached in onStop; adapters that are still null before their setup
     * are skipped.
     */
    @Override
    protected void onStart() {
        if (featuresAdapter != null) {

            featuresAdapter.setClickListener(this);
        }
        if (salonTagsAdapter != null) {
            salonTagsAdapter.register(this);
        }
        if (homeTagsAdapter != null) {
            homeTagsAdapter.register(this);
        }
        registerBookingReceiver();
        startImageSlider();
        super.onStart();
    }

    /**
     * The app bar listener is removed here and added again in onResume.
     */
    @Override
    protected void onStop() {
        if (featuresAdapter != null) {

            featuresAdapter.clearClickListener();
        }
        if (salonTagsAdapter != null) {
            salonTagsAdapter.unregister();
        }
        if (homeTagsAdapter != null) {
            homeTagsAdapter.unregister();
        }
        stopImageSlider();
        getBinding().appBarLayout.removeOnOffsetChangedListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Receiver removal is tied to destroy, pairing with the guarded registration in onStart.
        unregisterBookingReceiver();
        super.onDestroy();
    }

    /**
     * Salon counterpart of scrollToHomeTag.
     */
    private void scrollToSalonTag(int index) {
        if (salonTagsAdapter.getSelectedPosition() == index) {
            return;
        }
        salonTagsAdapter.setSelectedPosition(index);
        salonTagsAdapter.notifyDataSetChanged();
        updateSelectedTagList();
        getBinding().rvTags.scrollToPosition(index);
    }

    private void showAdPopup(Ad ad) {
        AdsPopUp popUp = new AdsPopUp();
        popUp.setAd(ad);
        // Clicking the ad runs handleAdAction for that same ad.
        popUp.setOnAdClickListener(() -> handleAdAction(ad));
        popUp.show(getSupportFragmentManager(), "adsPopUp");
    }

    private void scrollToTop() {
        getBinding().nestedScrollView.fullScroll(View.FOCUS_UP);
    }

    private void showSelectionSummary(int servicesCount, double totalAmount) {

        // Builds texts such as "3 " plus the selected_service string and "175.0 " plus the
        // currency name, since the double is joined as is.
        getBinding().tvSelectedServicesCount.setText((servicesCount + " " + getResources().getString(R.string.selected_service)));
        getBinding().tvTotalPrice.setText((totalAmount + " " + getBinding().getProvider().getDefaultCurrency().getName()));
        getBinding().selectionSummaryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Plain provider launch; this and startForEdit are the only builders here that put a company
     * id.
     */
    public static void startFromCompany(Activity activity, int providerId, int companyId, boolean fromDynamicLinks, int targetFilterType) {
        Intent intent = new Intent(activity, ProviderDetailsActivity.class);
        intent.putExtra(IntentExtras.PROVIDER_ID, providerId);
        intent.putExtra(COMPANY_ID, companyId);
        intent.putExtra(KEY_FROM_DYNAMIC_LINK, fromDynamicLinks);
        intent.putExtra(KEY_TARGET_FILTER_TYPE, targetFilterType);
        activity.startActivity(intent);
    }

    /**
     * Runs on the background thread started by scrollToTopDelayed; an interrupt is ignored and the
     * scroll is still posted.
     */
    private void delayedScrollToTop(Handler uiHandler) {
        try {
            Thread.sleep(100);
        } catch (InterruptedException ignored) {
        }
        uiHandler.post(this::scrollToTop);
    }

    /**
     * Passes the booking wrapped with Parceler in a Bundle; readIntentExtras unwraps it and sets
     * editingBooking.
     */
    public static void startForEdit(Activity activity, CreateBooking booking) {
        Intent intent = new Intent(activity, ProviderDetailsActivity.class);
        intent.putExtra(IntentExtras.PROVIDER_ID, booking.getProviderID());
        intent.putExtra(COMPANY_ID, booking.getCompanyID());
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CREATE_BOOKING_FROM_EDIT, Parcels.wrap(booking));
        intent.putExtra(KEY_CREATE_BOOKING_FROM_EDIT, bundle);
        activity.startActivity(intent);
    }

    /**
     * readIntentExtras must come before the fetch and the fragment, which both use providerId, and
     * setupTagAdapters before any data callback, since those notify the adapters.
     */
    @Override
    protected void setupViews() {
        setupToolbar();
        readIntentExtras();
        setupTagAdapters();
        loadProviderInfo();
        attachDetailsFragment();
        logProviderOpened(providerId);
    }

    @Override
    public void onBackPressed() {
        // A deep-link launch goes to HomeActivity; an add-service session returns to step two with
        // the booking and closes this screen.
        if (fromDynamicLink) {
            HomeActivity.start(this);
        } else if (bookingInProgress) {
            BookingStepTwoActivity.start(this, booking);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset runs from 0 when expanded down to minus the scroll range; with range 400,
        // an offset of -400 sums to 0 and picks the collapsed style.
        if (range == -1) {
            range = appBarLayout.getTotalScrollRange();
        }

        if (range + verticalOffset == 0) {
            collapsed = true;
            updateToolbarStyle(1);
        } else {
            // The expanded style (3) is applied only on the way out of the collapsed state, not on
            // every offset.
            if (collapsed) {
                collapsed = false;
                updateToolbarStyle(3);
            }
        }
    }

    @Override
    public void onSalonTagTapped(ProviderTag tag, int position) {
        // Clears the fragment's selection, then selects the tag through a post on the fragment's
        // handler, so the change runs after the current callback returns.
        detailsFragment.clearSelection();
        scrollToTopDelayed();
        detailsFragment.getUiHandler().post(() -> scrollToSalonTag(position));
    }

    @Override
    public void onHomeTagTapped(ProviderTag tag, int position) {
        detailsFragment.clearSelection();
        scrollToTopDelayed();
        detailsFragment.getUiHandler().post(() -> scrollToHomeTag(position));
    }

    /**
     * List of Provider home services tags.
     */
    public List<ProviderTag> getHomeTags() {
        // The live list is returned, so callers see later clears and rebuilds.
        return homeTags;
    }

    /**
     * List of Provider salon services tags.
     */
    public List<ProviderTag> getSalonTags() {
        return salonTags;
    }

    @Override
    public void onFeatureClicked(ProviderFeature feature) {
        // Every feature opens the same info dialog.
        showInfoDialog();
    }

    public void updateSelectionSummary() {
        // Shows the count of the current tab's selected subtags and their total, or hides the bar
        // when none are selected.
        if (selectedTabType == TYPE_SALON) {
            if (detailsFragment.getSalonSubTags().isEmpty()) {
                clearSelectionSummary();
            } else {
                showSelectionSummary(detailsFragment.getSalonSubTags().size(), calculateTotalPrice());
            }
        } else if (selectedTabType == TYPE_HOME) {
            if (detailsFragment.getHomeSubTags().isEmpty()) {
                clearSelectionSummary();
            } else {
                showSelectionSummary(detailsFragment.getHomeSubTags().size(), calculateTotalPrice());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed booking result toggles the subtag at positionInSubTagsList and scrolls to
        // it; without that extra, position 0 is used.
        if (requestCode == IntentExtras.REQUEST_BOOKING) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    int index = data.getIntExtra("positionInSubTagsList", 0);
                    detailsFragment.toggleSubTag(index);
                    detailsFragment.scrollToSubTag(index);
                }
            }
        }
    }

    private void showInfoDialog() {
        new InfoDialogFragment().show(getSupportFragmentManager(), InfoDialogFragment.class.getName());
    }

    private void onSalonTabClicked(Void ignored) {
        // Posted so the tab reload runs on a later pass of the main loop rather than inside the
        // click event.
        new Handler().post(this::reloadSalonTab);
    }

    private void showLoginDialog(String message) {
        // Confirming opens sign-in; cancel only closes the dialog.
        new AnimatedDialogHelper.DialogBuilder(this)
                .setTitle(getResources().getString(R.string.log_in))
                .setMessage(message)
                .setMessageColor(getResources().getColor(R.color.darkGray))
                .setPositiveButton(R.string.log_in, this::onLoginDialogConfirmed)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setCancelable(true)
                .show();
    }

    private void reloadHomeTab() {
        // selectHomeTab runs before the emptiness check so selectedTabType is already home when
        // loadProviderData sends it, and the reply is built into homeTags. Tags already loaded are
        // re-shown without a fetch.
        detailsFragment.clearSelection();
        selectHomeTab();
        updateSelectionSummary();
        if (homeTags == null || homeTags.isEmpty()) {
            loadProviderData();
        } else {
            resetSelection();
            refreshTagAdapter();
            updateSelectedTagList();
        }
    }

    private void updateSelectedTagList() {
        // With no tags for the tab, the fragment gets an empty list and type -1; otherwise the
        // selected tag is read from the tab's adapter position.
        List<ProviderSubTag> subTags = new ArrayList<>();
        int tagType = -1;
        if (selectedTabType == TYPE_SALON) {
            if (salonTags != null && !salonTags.isEmpty()) {
                subTags = salonTags.get(salonTagsAdapter.getSelectedPosition()).getSubTags();
                tagType = salonTags.get(salonTagsAdapter.getSelectedPosition()).getType();
            }

        } else if (selectedTabType == TYPE_HOME) {
            if (homeTags != null && !homeTags.isEmpty()) {
                subTags = homeTags.get(homeTagsAdapter.getSelectedPosition()).getSubTags();
                tagType = homeTags.get(homeTagsAdapter.getSelectedPosition()).getType();
            }

        }
        detailsFragment.updateSubTags(subTags, tagType);
    }

    private void onHomeTabClicked(Void ignored) {
        new Handler().post(this::reloadHomeTab);
    }

    private void refreshTagAdapter() {
        // Swaps the current tab's adapter onto the shared rvTags.
        if (selectedTabType == TYPE_SALON) {
            salonTagsAdapter.notifyDataSetChanged();
            getBinding().rvTags.setAdapter(salonTagsAdapter);
        } else if (selectedTabType == TYPE_HOME) {
            homeTagsAdapter.notifyDataSetChanged();
            getBinding().rvTags.setAdapter(homeTagsAdapter);
        }
    }

    private void onBookClicked(Void ignored) {
        onBookNowClicked();
    }

    private void unregisterBookingReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bookingReceiver);
    }

    private void onReviewsClicked(Void ignored) {
        ProviderReviewsActivity.start(this, providerId);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().appBarLayout.addOnOffsetChangedListener(this);
    }

    private void stopImageSlider() {
        if (imageAdapter != null) {
            imageAdapter.removeImageClickListener();
            imageAdapter.stopAutoScroll();
        }
    }

    private void onAdsLoaded(DataSource<GetAdsResponse> dataSource) {
        // Failed or empty ad results are ignored without any error shown.
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            showAdPopup(dataSource.data.getResult());
        }
    }

    private void onProviderInfoLoaded(DataSource<ProviderBasicInfo> dataSource) {
        // Any failure, or a reply without a provider, reports the error and sets view state 4 for
        // no internet and 3 otherwise. On success the provider is bound, the gallery and slider
        // set up and state 2 shown, then the catalogue, ads, reviews and map location follow.
        if (dataSource.status != DataSource.Status.SUCCESS || dataSource.data == null || dataSource.data.getProvider() == null) {
            handleError(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET) {
                getViewModel().setViewState(4);
            } else {
                getViewModel().setViewState(3);
            }
            return;
        }
        // Kept for the hours popup, which reads this field.
        provider = dataSource.data.getProvider();
        bindProviderInfo(dataSource.data.getProvider());
        updateFavouriteIcon(dataSource.data.getProvider());
        populateGalleryImages(dataSource.data.getProvider().getAccountImages());
        // setupImageSlider sizes the page indicator from imagePaths, so the gallery paths must be
        // filled first.
        setupImageSlider();
        getViewModel().setViewState(2);
        loadProviderData();
        getViewModel().loadAds();
        if (dataSource.data.getProviderReviews() != null && !dataSource.data.getProviderReviews().isEmpty()) {
            detailsFragment.setReviews(dataSource.data.getProviderReviews(), dataSource.data.getOverallProviderReview());
        }
        detailsFragment.setLocation(dataSource.data.getProvider().getLatitude(), dataSource.data.getProvider().getLongitude());
    }

    private void broadcastFavouriteChange(int providerId, boolean saveProvider) {
        // Local broadcast telling other screens which provider changed and whether it is now
        // saved.
        Intent intent = new Intent("ACTION_UPDATE_FAVOURITES_PROVIDERS");
        intent.putExtra("favouriteID", providerId);
        intent.putExtra("saveProvider", saveProvider);
        LocalBroadcastManager.getInstance(getApplicationContext())
                .sendBroadcast(intent);

    }

    private void onProviderDataLoaded(DataSource<ProviderData> dataSource) {
        // Error handling matches onProviderInfoLoaded; on success the current tab is rebuilt
        // before the automatic tab click, the booking restore and the deep-link steps look at the
        // tags.
        if (dataSource.status != DataSource.Status.SUCCESS || dataSource.data == null) {
            handleError(dataSource);
            if (dataSource.status == DataSource.Status.NO_INTERNET) {
                getViewModel().setViewState(4);
            } else {
                getViewModel().setViewState(3);
            }
            return;


        }
        populateProviderData(dataSource.data);
        // For a home target the home tab is clicked on the first success only, since
        // shouldClickHomeTab is cleared right after.
        if (targetFilterType == TYPE_HOME && shouldClickHomeTab) {
            getBinding().homeTab.performClick();
            shouldClickHomeTab = false;
        }
        if (editingBooking) {
            // The booking's selection is restored only when the current tab matches where the
            // booking takes place.
            if (selectedTabType == TYPE_SALON && !booking.isDoneInHome()) {
                restoreBookingSelection();
            } else if (selectedTabType == TYPE_HOME && booking.isDoneInHome()) {
                restoreBookingSelection();
            }


            // For a home booking whose home tags are not loaded yet, the home tab is clicked once.
            // The home data then arrives and this method runs again with a matching tab.
            if (booking.isDoneInHome()) {
                if ((homeTags == null || homeTags.isEmpty()) && selectedTabType != TYPE_HOME) {
                    getBinding().homeTab.performClick();
                }
            }
        }
        // Each pending action clears its own flag only when it actually runs. A home target
        // therefore waits through the salon load and fires on the later callback, once the home
        // data has come back.
        handlePendingService();
        handlePendingPackage();
        handlePendingOffer();
    }

    /**
     * Replaces the current tab's selection with the booking's subtags. The fragment's own list is
     * cleared and refilled in place.
     */
    private void restoreBookingSelection() {
        if (selectedTabType == TYPE_SALON) {
            detailsFragment.getSalonSubTags().clear();
            detailsFragment.getSalonSubTags().addAll(booking.getSubTags());
            // The selected flags on the tag lists are synced in a later post, after which the
            // fragment's list adapter redraws.
            detailsFragment.getUiHandler().post(this::syncSalonSelection);
        } else if (selectedTabType == TYPE_HOME) {
            detailsFragment.getHomeSubTags().clear();
            detailsFragment.getHomeSubTags().addAll(booking.getSubTags());
            detailsFragment.getUiHandler().post(this::syncHomeSelection);
        }
        // The summary reads the refilled fragment list right away.
        updateSelectionSummary();
    }


    private void onFavouriteAdded(DataSource<Integer> dataSource) {
        // Results for another provider id are ignored; otherwise the bound provider's flag is set,
        // the icon updated and other screens told through the broadcast.
        if (dataSource.status != DataSource.Status.SUCCESS || dataSource.data == null) {
            handleError(dataSource);
        } else {
            if (dataSource.data != providerId) {
                return;
            }
            Provider provider = getBinding().getProvider();
            provider.setFavorite(true);
            updateFavouriteIcon(provider);
            broadcastFavouriteChange(providerId, true);
        }
    }

    private void onFavouriteRemoved(DataSource<Integer> dataSource) {
        // Mirror of onFavouriteAdded that clears the flag instead.
        if (dataSource.status != DataSource.Status.SUCCESS || dataSource.data == null) {
            handleError(dataSource);
        } else {
            if (dataSource.data != providerId) {
                return;
            }
            Provider provider = getBinding().getProvider();
            provider.setFavorite(false);
            updateFavouriteIcon(provider);
            broadcastFavouriteChange(providerId, false);
        }
    }

    private void openMap(Void ignored) {
        MapUtils.openMap(this, getBinding().getProvider().getLatitude(), getBinding().getProvider().getLongitude());
    }

    private void showHoursPopup(Void ignored) {
        // Uses the provider field, which is set only after provider info has loaded.
        ProviderHoursPopUp.newInstance(providerId, provider).show(getSupportFragmentManager(), "ShowProvidersHoursPopUp");

    }

    private void syncSalonSelection() {
        // Two passes: every salon subtag is unselected, then any subtag whose id matches a
        // selected item is selected. Matching is by id only, so a service that sits both in the
        // offers tag and in its category, with the same service id, is marked in both.
        for (ProviderTag providerTag : salonTags) {
            for (ProviderSubTag subTag : providerTag.getSubTags()) {
                subTag.setSelected(false);
            }
        }

        for (ProviderTag providerTag : salonTags) {

            for (ProviderSubTag subTag : providerTag.getSubTags()) {

                for (ProviderSubTag selectedItem : detailsFragment.getSalonSubTags()) {
                    if (selectedItem.getId() == subTag.getId()) {
                        subTag.setSelected(true);
                    }
                }
            }
        }
        detailsFragment.getSubTagsAdapter().notifyDataSetChanged();
    }

    private void syncHomeSelection() {
        // Home counterpart of syncSalonSelection.
        for (ProviderTag providerTag : homeTags) {
            for (ProviderSubTag subTag : providerTag.getSubTags()) {
                subTag.setSelected(false);
            }
        }

        for (ProviderTag providerTag : homeTags) {

            for (ProviderSubTag subTag : providerTag.getSubTags()) {


                for (ProviderSubTag selectedItem : detailsFragment.getHomeSubTags()) {
                    if (selectedItem.getId() == subTag.getId()) {
                        subTag.setSelected(true);
                    }
                }
            }
        }
        detailsFragment.getSubTagsAdapter().notifyDataSetChanged();
    }

    private void reloadSalonTab() {
        // Salon counterpart of reloadHomeTab: the tab is switched before the emptiness check, so
        // any fetch is built into salonTags.
        detailsFragment.clearSelection();
        selectSalonTab();
        updateSelectionSummary();
        if (salonTags == null || salonTags.isEmpty()) {
            loadProviderData();
        } else {
            resetSelection();
            refreshTagAdapter();
            updateSelectedTagList();
        }
    }

    private void onBackButtonClicked(View v) {
        onBackPressed();
    }

    private void onFavouriteClicked(View v) {
        // Logged-out users get a sign-in prompt; otherwise the bound provider's flag decides
        // between removing and adding.
        if (appPreferences.isLoggedIn()) {
            if (getBinding().getProvider().isFavorite()) {
                removeFavourite();
            } else {
                addFavourite();
            }
        } else {
            showLoginDialog(getResources().getString(R.string.sign_in_to_add_favourite));
        }
    }

    private void onShareClicked(View v) {
        shareProvider();
    }

    private void handleAdAction(Ad ad) {
        // The click is logged first, then the ad type picks the action: 1 opens a provider, 2, 6
        // and 7 open a provider at a service, package or offer category with the ad's doneInHome
        // as target tab, 4 opens the guessed URL with ACTION_VIEW, 5 opens a business type search,
        // and 9 copies the promo code. Other types are only logged.
        getViewModel().logAdClicked(ad.getAdID());
        if (ad.getAdType() == 1) {
            // The provider opens with company id 0 and target type 0, which is the salon tab.
            ProviderDetailsActivity.startFromCompany(this, ad.getRelatedItemId(), 0, false, 0);
        } else if (ad.getAdType() == 2) {
            startActivity(ProviderDetailsActivity.createServiceIntent(this, ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 4) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(ad.getLink()))));
        } else if (ad.getAdType() == 5) {
            startActivity(BusinessTypesSearchActivity.createIntent(this, ad.getUrl(), ad.getRelatedItemId(), false));
        } else if (ad.getAdType() == 6) {
            startActivity(ProviderDetailsActivity.createPackageIntent(this, ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 7) {
            startActivity(ProviderDetailsActivity.createOfferCategoryIntent(this, ad.getAccountSetupId(), ad.getRelatedItemId(), ad.getDoneInHome(), false));
        } else if (ad.getAdType() == 9) {
            ContextCompat.getSystemService(this, ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", ad.getPromoCode()));
            showMessage(getResources().getString(R.string.promo_code_copied));
        }
    }

    private void onLoginDialogConfirmed(AnimatedDialogHelper.DialogFragment dialog) {
        // Dismisses the dialog before navigating to sign-in.
        dialog.dismiss();
        openSignIn();
    }
}
