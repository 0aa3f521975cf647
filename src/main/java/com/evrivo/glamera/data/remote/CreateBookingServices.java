/*
 * Declares the Retrofit endpoints for making a booking. Each call POSTs its request object as the
 * body and returns a Single, which sends the request when it is subscribed. createBooking and
 * editBooking share both their request and their response types. checkPaymentStatus answers with
 * only a state and a message.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.request.GetBookingDaysRequest;
import com.evrivo.glamera.data.remote.request.PaymentStatusRequest;
import com.evrivo.glamera.data.remote.request.PromoCodeRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.BookingDaysResponse;
import com.evrivo.glamera.data.remote.response.CreateBookingResponse;
import com.evrivo.glamera.data.remote.response.PromoCodeResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Booking: a provider's days and times, creating or changing a booking, promo codes and payments.
 */
public interface CreateBookingServices {

    @POST("api/CreateBooking/GetBookingDays")
    Single<BookingDaysResponse> getBookingDays(@Body GetBookingDaysRequest request);

    @POST("api/CreateBooking/CreateBooking")
    Single<CreateBookingResponse> createBooking(@Body CreateBookingRequest request);

    /**
     * Takes the same body as createBooking, but here the request's id must be set to the booking
     * being changed.
     */
    @POST("api/CreateBooking/EditBooking")
    Single<CreateBookingResponse> editBooking(@Body CreateBookingRequest request);

    @POST("api/CreateBooking/ValidatePromoCode")
    Single<PromoCodeResponse> validatePromoCode(@Body PromoCodeRequest request);

    @POST("api/CreateBooking/CheckPaymentStatus")
    Single<BaseResponse> checkPaymentStatus(@Body PaymentStatusRequest request);
}
