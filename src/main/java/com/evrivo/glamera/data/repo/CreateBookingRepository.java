/*
 * Sends the booking-flow requests through BaseRepository.request: the days-and-times lookup,
 * creating and editing (which share one request type and one response type), the promo check and
 * the payment status check. Unlike the other repositories it reads nothing from preferences, so
 * every id comes from the caller.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.CreateBookingServices;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.request.GetBookingDaysRequest;
import com.evrivo.glamera.data.remote.request.PaymentStatusRequest;
import com.evrivo.glamera.data.remote.request.PromoCodeRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BookingDaysResponse;
import com.evrivo.glamera.data.remote.response.CreateBookingResponse;
import com.evrivo.glamera.data.remote.response.PromoCodeResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * Booking a provider: its days and free times, creating or changing the booking, checking a
 * promo code and an online payment.
 * Each public call starts one request and returns a new SingleLiveEvent that receives exactly one
 * DataSource: SUCCESS, API_FAIL with null data and the server's message, NO_INTERNET, or ERROR.
 */
public class CreateBookingRepository extends BaseRepository {

    private CreateBookingServices createBookingServices;

    @Inject
    public CreateBookingRepository(CreateBookingServices createBookingServices, AppPreferences appPreferences) {
        this.createBookingServices = createBookingServices;
    }

    /**
     * The provider's days and free times, at home or in the salon.
     */
    public LiveData<DataSource<BookingDaysResponse>> getBookingDays(int providerId, boolean doneInHome) {
        // doneInHome maps to a place type: true sends 2 and false sends 0, the same values
        // ProviderRepository uses for its tab types.
        return request(createBookingServices.getBookingDays(new GetBookingDaysRequest(providerId, doneInHome ? 2 : 0)),
                response -> response.getResult() != null);
    }

    public LiveData<DataSource<CreateBookingResponse>> createBooking(CreateBookingRequest request) {
        // Create and edit differ only in the service method called; both succeed only with a
        // non-null booking in the answer.
        return request(createBookingServices.createBooking(request), response -> response.getResult() != null);
    }

    public LiveData<DataSource<CreateBookingResponse>> editBooking(CreateBookingRequest request) {
        return request(createBookingServices.editBooking(request), response -> response.getResult() != null);
    }

    public LiveData<DataSource<PromoCodeResponse>> validatePromoCode(int providerId, int companyId, int clientId, List<Integer> serviceIds, String promoCode, double amount) {
        // All six values go to the server as given, including clientId, which here comes from the
        // caller rather than from preferences; SUCCESS needs a non-null Result.
        return request(createBookingServices.validatePromoCode(new PromoCodeRequest(providerId, companyId, clientId, serviceIds, promoCode, amount)),
                response -> response.getResult() != null);
    }

    public LiveData<DataSource<BaseResponse>> checkPaymentStatus(int paymentMethod, String resourcePath) {
        // No data check, so any state-100 answer is SUCCESS; paymentMethod and resourcePath pass
        // straight into the request.
        return request(createBookingServices.checkPaymentStatus(new PaymentStatusRequest(paymentMethod, resourcePath)));
    }
}
