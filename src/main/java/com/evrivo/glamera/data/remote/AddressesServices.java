/*
 * Retrofit interface with one POST call that sends a ClientRequest as the request body and returns
 * an RxJava Single, which emits one AddressesResponse or an error.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.response.AddressesResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The client's addresses.
 */
public interface AddressesServices {

    @POST("api/Addresses/GetAddresses")
    Single<AddressesResponse> getAddresses(@Body ClientRequest request);
}
