/*
 * Backs the provider details screen. Each fetch method attaches a repository LiveData as a new
 * source of a MediatorLiveData, so results reach the screen through one fixed holder per kind of
 * request, however often it is asked. Layout clicks only fire one-shot events that the screen
 * observes; the screen does the navigation. fetchProviderInfo must run before the favourite calls,
 * since it stores the provider id they send. All three repositories are disposed when the view
 * model is cleared.
 */
package com.evrivo.glamera.ui.provider_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * Provider details: the provider, its services of one tab, its favourite state and its ad, and
 * the clicks of the screen's layout (tabs, book, map, working hours, reviews).
 */
public class ProviderDetailsViewModel extends BaseViewModel {

    /** Ads shown on a provider's page. */
    private static final int PROVIDER_ADS = 3;

    private final ProviderRepository providerRepository;
    private final FavouriteRepository favouriteRepository;
    private final GeneralRepository generalRepository;

    private final MediatorLiveData<DataSource<ProviderBasicInfo>> providerInfoResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<ProviderData>> providerDataResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<Integer>> favouriteAddedResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<Integer>> favouriteRemovedResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<GetAdsResponse>> adsResult = new MediatorLiveData<>();
    private final SingleLiveEvent<Void> mapClickEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> hoursClickEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> salonTabClickEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> homeTabClickEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> bookClickEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> reviewsClickEvent = new SingleLiveEvent<>();

    /**
     * Stays 0 until fetchProviderInfo sets it; fetchProviderData leaves it alone.
     */
    private int providerId;

    /**
     * The client's id that the requests carry is read by the repositories from the preferences.
     */
    @Inject
    public ProviderDetailsViewModel(AppPreferences appPreferences, ProviderRepository providerRepository,
                                    FavouriteRepository favouriteRepository, GeneralRepository generalRepository) {
        this.providerRepository = providerRepository;
        this.favouriteRepository = favouriteRepository;
        this.generalRepository = generalRepository;
    }

    /**
     * Also remembers the provider, which the favourite calls act on.
     */
    void fetchProviderInfo(int providerId, int companyId) {
        this.providerId = providerId;
        // Sources are never removed, so every earlier request stays attached and any later value
        // it emits still lands in providerInfoResult; MediatorLiveData only observes its sources
        // while it has an active observer.
        providerInfoResult.addSource(providerRepository.getProviderInfo(providerId, companyId), providerInfoResult::setValue);
    }

    /**
     * tabType 0 fetches the salon services, 2 the home services.
     */
    void fetchProviderData(int providerId, int companyId, int tabType) {
        // Takes the provider id as an argument instead of the stored one. For example, tabType 2
        // puts the home services into the same holder as a tabType 0 salon result, so the observer
        // sees whichever arrived last.
        providerDataResult.addSource(providerRepository.getProviderData(providerId, companyId, tabType), providerDataResult::setValue);
    }

    void addToFavourites() {
        // Precondition: fetchProviderInfo has run; otherwise providerId is still 0 and 0 is what
        // gets sent.
        favouriteAddedResult.addSource(favouriteRepository.saveProvider(providerId), favouriteAddedResult::setValue);
    }

    void removeFromFavourites() {
        // Uses its own holder rather than the one for adding, so the screen can tell which of the
        // two calls an Integer result belongs to.
        favouriteRemovedResult.addSource(favouriteRepository.deleteProvider(providerId), favouriteRemovedResult::setValue);
    }

    void loadAds() {
        // The result goes to adsResult; logAdClicked is the only other use of the general
        // repository here.
        adsResult.addSource(generalRepository.getAds(PROVIDER_ADS, null), adsResult::setValue);
    }

    /**
     * Tells the server the ad was opened; the answer changes nothing on screen.
     */
    void logAdClicked(int adId) {
        generalRepository.actionOnAd(adId);
    }

    public void onMapClicked() {
        // Fires the one-shot event observed through mapClickEvent(); like every click handler
        // below, the view model does nothing else on a tap.
        mapClickEvent.call();
    }

    public void onHoursClicked() {
        hoursClickEvent.call();
    }

    public void onSalonTabClicked() {
        salonTabClickEvent.call();
    }

    public void onHomeTabClicked() {
        homeTabClickEvent.call();
    }

    public void onBookClicked() {
        bookClickEvent.call();
    }

    public void onReviewsClicked() {
        reviewsClickEvent.call();
    }

    /**
     * Exposed as plain LiveData so the screen can observe but not set values; the same holds for
     * every getter below.
     */
    LiveData<DataSource<ProviderBasicInfo>> providerInfoResult() {
        return providerInfoResult;
    }

    LiveData<DataSource<ProviderData>> providerDataResult() {
        return providerDataResult;
    }

    LiveData<DataSource<Integer>> favouriteAddedResult() {
        return favouriteAddedResult;
    }

    LiveData<DataSource<Integer>> favouriteRemovedResult() {
        return favouriteRemovedResult;
    }

    LiveData<DataSource<GetAdsResponse>> adsResult() {
        return adsResult;
    }

    LiveData<Void> mapClickEvent() {
        return mapClickEvent;
    }

    LiveData<Void> hoursClickEvent() {
        return hoursClickEvent;
    }

    LiveData<Void> salonTabClickEvent() {
        return salonTabClickEvent;
    }

    LiveData<Void> homeTabClickEvent() {
        return homeTabClickEvent;
    }

    LiveData<Void> bookClickEvent() {
        return bookClickEvent;
    }

    LiveData<Void> reviewsClickEvent() {
        return reviewsClickEvent;
    }

    @Override
    protected void onCleared() {
        // All three repositories were injected for this view model and are disposed with it,
        // before the base class's own cleanup.
        providerRepository.dispose();
        favouriteRepository.dispose();
        generalRepository.dispose();
        super.onCleared();
    }
}
