/*
 * Declares the Retrofit endpoints for the home tab and the provider search. getHomeData needs only
 * the client id. getProviders sends a GetProvidersRequest with paging, search text and filters.
 * Both are sent when the returned Single is subscribed.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.response.HomeDataResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The home tab's data and the provider search.
 */
public interface SearchServices {

    @POST("api/Search/GetHomeData")
    Single<HomeDataResponse> getHomeData(@Body ClientRequest request);

    @POST("api/Search/GetProviders")
    Single<ProvidersResponse> getProviders(@Body GetProvidersRequest request);
}
