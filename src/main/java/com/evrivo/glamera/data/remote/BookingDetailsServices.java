/*
 * Declares the Retrofit endpoints for a client's bookings. Each method POSTs its request object as
 * the body, to a path relative to the base URL, and returns a Single. Nothing is sent until the
 * Single is subscribed, and each subscription sends the request again. Retrofit fails the Single
 * only on transport or HTTP errors. An answer whose BaseResponse state marks a failure still
 * arrives as a success.
 */
package com.evrivo.glamera.data.remote;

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

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The client's bookings: listing, showing, rating and reporting them, and their invoices.
 */
public interface BookingDetailsServices {

    @POST("api/BookingDetails/IsClientHasUnRatedBooking")
    Single<IsClientHasUnRatedBookingResponse> isClientHasUnRatedBooking(@Body ClientRequest request);

    /**
     * The body names the booking, the ranked provider's account setup id, the rank and the
     * comment. Success shows only in the returned state.
     */
    @POST("api/BookingDetails/RateBooking")
    Single<BaseResponse> rateBooking(@Body RateBookingRequest request);

    @POST("api/BookingDetails/GetReportingReasons")
    Single<GetReportBookingResponse> getReportingReasons();

    /**
     * The answer is a bare BaseResponse, so only a state and a message come back.
     */
    @POST("api/BookingDetails/ReportBooking")
    Single<BaseResponse> reportBooking(@Body ReportBookingRequest request);

    @POST("api/BookingDetails/GetBookings")
    Single<BookingsResponse> getBookings(@Body ClientRequest request);

    @POST("api/BookingDetails/GetBookingDetails")
    Single<BookingDetailsResponse> getBookingDetails(@Body ClientItemRequest request);

    @POST("api/BookingDetails/GetInvoice")
    Single<InvoiceOneResponse> getInvoice(@Body ClientItemRequest request);

    @POST("api/BookingDetails/GetTransactions")
    Single<TransactionResponse> getTransactions(@Body ClientRequest request);
}
