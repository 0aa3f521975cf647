/*
 * Declares the Retrofit endpoints that add favourites, remove them and list them for a client. The
 * save and delete calls send a ClientItemRequest naming the item and the client, and get back only
 * a BaseResponse state. The two list calls send just the client id. Each call goes out when its
 * Single is subscribed.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.ClientItemRequest;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServicesResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The client's favourite services and providers.
 */
public interface FavouriteServices {

    /**
     * The request's id is the service's id here, and the provider's in saveProvider and
     * deleteProvider.
     */
    @POST("api/Favourite/SaveService")
    Single<BaseResponse> saveService(@Body ClientItemRequest request);

    @POST("api/Favourite/DeleteService")
    Single<BaseResponse> deleteService(@Body ClientItemRequest request);

    @POST("api/Favourite/SaveProvider")
    Single<BaseResponse> saveProvider(@Body ClientItemRequest request);

    @POST("api/Favourite/DeleteProvider")
    Single<BaseResponse> deleteProvider(@Body ClientItemRequest request);

    @POST("api/Favourite/GetFavouriteServices")
    Single<ServicesResponse> getFavouriteServices(@Body ClientRequest request);

    @POST("api/Favourite/GetFavouriteProviders")
    Single<ProvidersResponse> getFavouriteProviders(@Body ClientRequest request);
}
