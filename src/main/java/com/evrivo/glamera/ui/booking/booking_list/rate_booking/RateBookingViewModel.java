/*
 * Holds the rating request for one booking and sends it through the booking repository, publishing
 * the outcome as LiveData. The request starts with the logged-in user's client id. The activity
 * and setComment fill in the rest, and validateAndSubmit either raises error code 17 when the rank
 * is still 0 or sends the request. The loading flag is switched on before the repository call and
 * off when its result arrives.
 */
package com.evrivo.glamera.ui.booking.booking_list.rate_booking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

public class RateBookingViewModel extends BaseViewModel {

    /**
     * Package-private so the activity can write the booking id, account id and rank straight into
     * it.
     */
    RateBookingRequest request;
    private BookingRepository repository;
    private MediatorLiveData<DataSource<BaseResponse>> ratingResult;
    private SingleLiveEvent<Integer> errorEvent;

    @Inject
    public RateBookingViewModel(AppPreferences preferences, BookingRepository repository) {
        this.repository = repository;
        // The client id is read once, at construction, and stays in the request for the view
        // model's whole life.
        request = new RateBookingRequest(preferences.getLoggedInUser().getClientId());
        ratingResult = new MediatorLiveData<>();
        errorEvent = new SingleLiveEvent<>();
    }

    private void onRatingResult(DataSource<BaseResponse> dataSource) {
        getIsLoading().setValue(false);
        // postValue hands the result to observers on the main thread later, not during this call.
        ratingResult.postValue(dataSource);
    }

    private void submitRating() {
        getIsLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> result = repository.rateBooking(request);
        // A MediatorLiveData forwards values from its sources only while it has an active
        // observer. The result therefore reaches onRatingResult only while the activity is
        // observing.
        ratingResult.addSource(result, this::onRatingResult);

    }


    @Override
    protected void onCleared() {
        // Disposes the repository before the base cleanup when this view model is no longer used.
        repository.dispose();
        super.onCleared();
    }

    public void setComment(CharSequence comment) {
        request.setComment(comment.toString());
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    LiveData<DataSource<BaseResponse>> getRatingResult() {return ratingResult;}

    public void validateAndSubmit() {

        // a zero rank means the user has not rated yet
        if (request.getRankVaue() == 0) {
            errorEvent.setValue(17);
            return;
        }

        submitRating();
    }
}
