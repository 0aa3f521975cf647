package com.evrivo.glamera.data.repo;

import static com.evrivo.glamera.data.model.other.DataSource.Status.API_FAIL;
import static com.evrivo.glamera.data.model.other.DataSource.Status.ERROR;
import static com.evrivo.glamera.data.model.other.DataSource.Status.NO_INTERNET;
import static com.evrivo.glamera.data.model.other.DataSource.Status.SUCCESS;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.BookingDetailsServices;
import com.evrivo.glamera.data.remote.request.ClientItemRequest;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.request.ReportBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.data.remote.response.BookingsResponse;
import com.evrivo.glamera.data.remote.response.GetReportBookingResponse;
import com.evrivo.glamera.data.remote.response.IsClientHasUnRatedBookingResponse;
import com.evrivo.glamera.data.remote.response.TransactionResponse;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import javax.inject.Inject;

/**
 * The signed-in client's bookings: listing and showing them, the booking to rate, rating and
 * reporting, and the client's payments and invoices.
 * Each public call starts one request and returns a new SingleLiveEvent that receives exactly one
 * DataSource: SUCCESS, API_FAIL with null data and the server's message, NO_INTERNET, or ERROR.
 */
public class BookingRepository extends BaseRepository {

    private BookingDetailsServices bookingDetailsServices;
    private AppPreferences appPreferences;

    @Inject
    public BookingRepository(BookingDetailsServices bookingDetailsServices, AppPreferences appPreferences) {
        this.bookingDetailsServices = bookingDetailsServices;
        this.appPreferences = appPreferences;
    }

    public LiveData<DataSource<IsClientHasUnRatedBookingResponse>> isClientHasUnRatedBooking() {
        SingleLiveEvent<DataSource<IsClientHasUnRatedBookingResponse>> unRatedBookingLiveData = new SingleLiveEvent<>();
        disposable.add(bookingDetailsServices.isClientHasUnRatedBooking(new ClientRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        unRatedBookingLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        unRatedBookingLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        unRatedBookingLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        unRatedBookingLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return unRatedBookingLiveData;
    }

    public LiveData<DataSource<BaseResponse>> rateBooking(RateBookingRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> rateBookingLiveData = new SingleLiveEvent<>();
        disposable.add(bookingDetailsServices.rateBooking(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        rateBookingLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        rateBookingLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        rateBookingLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        rateBookingLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return rateBookingLiveData;
    }

    public LiveData<DataSource<GetReportBookingResponse>> getReportingReasons() {
        SingleLiveEvent<DataSource<GetReportBookingResponse>> reasonsLiveData = new SingleLiveEvent<>();
        disposable.add(bookingDetailsServices.getReportingReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        reasonsLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        reasonsLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        reasonsLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        reasonsLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return reasonsLiveData;
    }

    public LiveData<DataSource<BaseResponse>> reportBooking(ReportBookingRequest request) {
        SingleLiveEvent<DataSource<BaseResponse>> reportBookingLiveData = new SingleLiveEvent<>();
        disposable.add(bookingDetailsServices.reportBooking(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        reportBookingLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        reportBookingLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        reportBookingLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        reportBookingLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return reportBookingLiveData;
    }

    public LiveData<DataSource<BookingsResponse>> getBookings() {
        SingleLiveEvent<DataSource<BookingsResponse>> bookingsLiveData = new SingleLiveEvent<>();
        disposable.add(bookingDetailsServices.getBookings(new ClientRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        bookingsLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        bookingsLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        bookingsLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        bookingsLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return bookingsLiveData;
    }

    public LiveData<DataSource<BookingDetailsResponse>> getBookingDetails(int bookingId) {
        SingleLiveEvent<DataSource<BookingDetailsResponse>> bookingLiveData = new SingleLiveEvent<>();
        disposable.add(bookingDetailsServices.getBookingDetails(new ClientItemRequest(bookingId, appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        bookingLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        bookingLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        bookingLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        bookingLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return bookingLiveData;
    }

    public LiveData<DataSource<InvoiceOneResponse>> getInvoice(int invoiceId) {
        SingleLiveEvent<DataSource<InvoiceOneResponse>> invoiceLiveData = new SingleLiveEvent<>();
        disposable.add(bookingDetailsServices.getInvoice(new ClientItemRequest(invoiceId, appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        invoiceLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        invoiceLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        invoiceLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        invoiceLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return invoiceLiveData;
    }

    public LiveData<DataSource<TransactionResponse>> getTransactions() {
        SingleLiveEvent<DataSource<TransactionResponse>> transactionsLiveData = new SingleLiveEvent<>();
        disposable.add(bookingDetailsServices.getTransactions(new ClientRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getTransactions() != null) {
                        transactionsLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        transactionsLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        transactionsLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        transactionsLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return transactionsLiveData;
    }
}
