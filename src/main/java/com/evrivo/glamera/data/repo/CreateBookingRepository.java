package com.evrivo.glamera.data.repo;

import static com.evrivo.glamera.data.model.other.DataSource.Status.API_FAIL;
import static com.evrivo.glamera.data.model.other.DataSource.Status.ERROR;
import static com.evrivo.glamera.data.model.other.DataSource.Status.NO_INTERNET;
import static com.evrivo.glamera.data.model.other.DataSource.Status.SUCCESS;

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
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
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
        SingleLiveEvent<DataSource<BookingDaysResponse>> bookingDaysLiveData = new SingleLiveEvent<>();
        disposable.add(createBookingServices.getBookingDays(new GetBookingDaysRequest(providerId, doneInHome ? 2 : 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        bookingDaysLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        bookingDaysLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        bookingDaysLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        bookingDaysLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return bookingDaysLiveData;
    }

    public LiveData<DataSource<CreateBookingResponse>> createBooking(CreateBookingRequest request) {
        SingleLiveEvent<DataSource<CreateBookingResponse>> createBookingLiveData = new SingleLiveEvent<>();
        disposable.add(createBookingServices.createBooking(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        createBookingLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        createBookingLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        createBookingLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        createBookingLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return createBookingLiveData;
    }

    public LiveData<DataSource<CreateBookingResponse>> editBooking(CreateBookingRequest request) {
        SingleLiveEvent<DataSource<CreateBookingResponse>> editBookingLiveData = new SingleLiveEvent<>();
        disposable.add(createBookingServices.editBooking(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        editBookingLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        editBookingLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        editBookingLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        editBookingLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return editBookingLiveData;
    }

    public LiveData<DataSource<PromoCodeResponse>> validatePromoCode(int providerId, int companyId, int clientId, List<Integer> serviceIds, String promoCode, double amount) {
        SingleLiveEvent<DataSource<PromoCodeResponse>> promoCodeLiveData = new SingleLiveEvent<>();
        disposable.add(createBookingServices.validatePromoCode(new PromoCodeRequest(providerId, companyId, clientId, serviceIds, promoCode, amount))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        promoCodeLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        promoCodeLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        promoCodeLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        promoCodeLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return promoCodeLiveData;
    }

    public LiveData<DataSource<BaseResponse>> checkPaymentStatus(int paymentMethod, String resourcePath) {
        SingleLiveEvent<DataSource<BaseResponse>> paymentStatusLiveData = new SingleLiveEvent<>();
        disposable.add(createBookingServices.checkPaymentStatus(new PaymentStatusRequest(paymentMethod, resourcePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        paymentStatusLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        paymentStatusLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        paymentStatusLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        paymentStatusLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return paymentStatusLiveData;
    }
}
