/*
 * Builds each booking request from the signed-in client's id in preferences, alone or paired with
 * a booking or invoice id, and passes it through BaseRepository.request. Reads need a non-null
 * payload to succeed, while rating and reporting succeed on state 100 alone and send the caller's
 * request unchanged.
 */
package com.evrivo.glamera.data.repo;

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
        // Success needs only the Result wrapper, not a booking inside it, so observers must still
        // check getNotRatedBooking for null.
        return request(bookingDetailsServices.isClientHasUnRatedBooking(new ClientRequest(appPreferences.getLoggedInUser().getClientId())),
                response -> response.getResult() != null);
    }

    public LiveData<DataSource<BaseResponse>> rateBooking(RateBookingRequest request) {
        // The caller's request goes as built; no client id is added here.
        return request(bookingDetailsServices.rateBooking(request));
    }

    public LiveData<DataSource<GetReportBookingResponse>> getReportingReasons() {
        // The only call here with no client id; the reasons list is asked for without a request
        // body.
        return request(bookingDetailsServices.getReportingReasons(), response -> response.getResult() != null);
    }

    public LiveData<DataSource<BaseResponse>> reportBooking(ReportBookingRequest request) {
        // Like rateBooking, success rests on the state alone, and SUCCESS carries the bare
        // BaseResponse.
        return request(bookingDetailsServices.reportBooking(request));
    }

    public LiveData<DataSource<BookingsResponse>> getBookings() {
        // SUCCESS carries the whole BookingsResponse; the list inside is not unwrapped.
        return request(bookingDetailsServices.getBookings(new ClientRequest(appPreferences.getLoggedInUser().getClientId())),
                response -> response.getResult() != null);
    }

    public LiveData<DataSource<BookingDetailsResponse>> getBookingDetails(int bookingId) {
        // ClientItemRequest takes the item id first and the client id second; the same pairing
        // serves invoices below.
        return request(bookingDetailsServices.getBookingDetails(new ClientItemRequest(bookingId, appPreferences.getLoggedInUser().getClientId())),
                response -> response.getResult() != null);
    }

    public LiveData<DataSource<InvoiceOneResponse>> getInvoice(int invoiceId) {
        // invoiceId goes in the item slot of the same request type used for bookings, and SUCCESS
        // needs a non-null Result.
        return request(bookingDetailsServices.getInvoice(new ClientItemRequest(invoiceId, appPreferences.getLoggedInUser().getClientId())),
                response -> response.getResult() != null);
    }

    public LiveData<DataSource<TransactionResponse>> getTransactions() {
        // Tests getTransactions, not getResult, because TransactionResponse keeps its list under
        // that field.
        return request(bookingDetailsServices.getTransactions(new ClientRequest(appPreferences.getLoggedInUser().getClientId())),
                response -> response.getTransactions() != null);
    }
}
