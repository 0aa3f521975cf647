/*
 * Declares the Retrofit endpoints behind a provider's page: its info, what it sells, its reviews,
 * one service's details and the offers list. Every request carries the client id, so each answer
 * is for that client. The info and data requests also send a company id next to the provider id,
 * and the data request adds the salon-or-home choice. Each call goes out when its Single is
 * subscribed.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.request.GetProviderDataRequest;
import com.evrivo.glamera.data.remote.request.GetProviderInfoRequest;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.data.remote.response.ProviderDataResponse;
import com.evrivo.glamera.data.remote.response.ProviderInfoResponse;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Providers: their details, what they sell, their reviews, a service's details and the offers.
 */
public interface ProviderServices {

    @POST("api/Provider/GetProviderInfo")
    Single<ProviderInfoResponse> getProviderInfo(@Body GetProviderInfoRequest request);

    @POST("api/Provider/GetProviderData")
    Single<ProviderDataResponse> getProviderData(@Body GetProviderDataRequest request);

    @POST("api/Provider/GetProviderReviews")
    Single<ProviderReviewsResponse> getProviderReviews(@Body GetProviderReviewsRequest request);

    @POST("api/Provider/GetServiceDetails")
    Single<ServiceDetailsResponse> getServiceDetails(@Body GetServiceDetailsRequest request);

    /**
     * Offers are asked for by client only; the body names no provider.
     */
    @POST("api/Provider/GetOffers")
    Single<OffersResponse> getOffers(@Body ClientRequest request);
}
