/*
 * Holds the reviews request and its result for ProviderReviewsActivity. loadProviderReviews asks
 * ProviderRepository for a provider's reviews as the logged-in client and forwards each emission
 * into one MediatorLiveData that the activity observes. A SingleLiveEvent carries rate-booking
 * clicks.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

public class ProviderReviewsViewModel extends BaseViewModel {


    private ProviderRepository repository;
    private MediatorLiveData<DataSource<ProviderReviewsResponse>> reviewsLiveData;
    private AppPreferences preferences;
    private SingleLiveEvent<Void> rateBookingEvent;

    @Inject
    public ProviderReviewsViewModel(ProviderRepository repository, AppPreferences preferences) {
        this.repository = repository;

        reviewsLiveData = new MediatorLiveData<>();

        this.preferences = preferences;
        rateBookingEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        // The repository is disposed when the ViewModel is cleared, before the base class cleanup.
        repository.dispose();
        super.onCleared();
    }


    void loadProviderReviews(int providerId) {
        LiveData<DataSource<ProviderReviewsResponse>> result = repository.getProviderReviews(
                new GetProviderReviewsRequest(providerId, preferences.getLoggedInUser().getClientId()));
        // Each call adds a new source. Values flow through only while reviewsLiveData has an
        // active observer.
        reviewsLiveData.addSource(result, this::postReviews);

    }

    private void postReviews(DataSource<ProviderReviewsResponse> dataSource) {
        // postValue hands the value to the main thread, so observers receive it on a later
        // main-loop pass.
        reviewsLiveData.postValue(dataSource);
    }

    LiveData<DataSource<ProviderReviewsResponse>> getReviewsLiveData() {
        return reviewsLiveData;
    }

    public void fireRateBookingEvent() {
        rateBookingEvent.call();
    }

    LiveData<Void> getRateBookingEvent() {
        return rateBookingEvent;
    }
}
