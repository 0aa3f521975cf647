/*
 * Loads the client's bookings for the bookings tab. Each loadBookings call asks the repository for
 * a fresh result and relays that result's first value into one long-lived LiveData, which the
 * screen observes through getBookingsResult. When the view model is cleared, the repository is
 * disposed before the base class clears itself.
 */
package bookings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingsResponse;
import com.evrivo.glamera.data.repo.BookingRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * The bookings tab: the client's bookings.
 */
public class BookingViewModel extends BaseViewModel {

    private final BookingRepository bookingRepository;
    private final MediatorLiveData<DataSource<BookingsResponse>> bookingsResult = new MediatorLiveData<>();

    @Inject
    public BookingViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
    }

    void loadBookings() {
        LiveData<DataSource<BookingsResponse>> result = bookingRepository.getBookings();
        // The source is removed inside its own callback, so only the first value of each request
        // is forwarded. Earlier requests therefore stop feeding bookingsResult once they have
        // answered.
        bookingsResult.addSource(result, source -> {
            bookingsResult.removeSource(result);
            bookingsResult.setValue(source);
        });
    }

    LiveData<DataSource<BookingsResponse>> getBookingsResult() {
        return bookingsResult;
    }

    @Override
    protected void onCleared() {
        bookingRepository.dispose();
        super.onCleared();
    }
}
