/*
 * Declares the Retrofit endpoints of the general API. Each is a POST whose request object is the
 * body, and its answer comes back through a Single that sends the request on subscription. The
 * request types carry the filters: a country id for cities, a position and a radius for areas, a
 * key for about pages and the WhatsApp number, and a business type for branches and ads. Failures
 * the server reports come back as a BaseResponse state, not as an error on the Single.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.ActionOnAdRequest;
import com.evrivo.glamera.data.remote.request.ContactUsRequest;
import com.evrivo.glamera.data.remote.request.CountryDetailsRequest;
import com.evrivo.glamera.data.remote.request.GetAboutRequest;
import com.evrivo.glamera.data.remote.request.GetAdsRequest;
import com.evrivo.glamera.data.remote.request.GetAreasRequest;
import com.evrivo.glamera.data.remote.request.GetBranchRequest;
import com.evrivo.glamera.data.remote.request.GetCitiesRequest;
import com.evrivo.glamera.data.remote.request.GetWhatsAppNumberRequest;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.remote.response.AreasResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.CitiesResponse;
import com.evrivo.glamera.data.remote.response.CountryDetailsResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.GetWhatsAppNumberResponse;
import com.evrivo.glamera.data.remote.response.ProviderAddressResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The general API: ads, about pages, contact us, cities, areas, country details, branches, the
 * WhatsApp number and notification settings.
 */
public interface GeneralServices {

    @POST("api/General/GetCities")
    Single<CitiesResponse> getCities(@Body GetCitiesRequest request);

    /**
     * Read the answer's list through getDetailCodes(), not through a getResult() as in the other
     * responses.
     */
    @POST("api/General/GetCountryDetails")
    Single<CountryDetailsResponse> getCountryDetails(@Body CountryDetailsRequest request);

    /**
     * Sends only the ad id, and the answer is a bare BaseResponse.
     */
    @POST("api/General/ActionOnAd")
    Single<BaseResponse> actionOnAd(@Body ActionOnAdRequest request);

    @POST("api/General/ContactUs")
    Single<BaseResponse> contactUs(@Body ContactUsRequest request);

    @POST("api/General/GetAbout")
    Single<AboutResponse> getAbout(@Body GetAboutRequest request);

    @POST("api/General/GetAds")
    Single<GetAdsResponse> getAds(@Body GetAdsRequest request);

    @POST("api/General/GetAreas")
    Single<AreasResponse> getAreas(@Body GetAreasRequest request);

    @POST("api/General/GetBranches")
    Single<ProviderAddressResponse> getBranches(@Body GetBranchRequest request);

    @POST("api/General/GetWhatsAppNumber")
    Single<GetWhatsAppNumberResponse> getWhatsAppNumber(@Body GetWhatsAppNumberRequest request);

    /**
     * UpdateNotificationSettingsRequest starts with every flag at 1, so any flag left unset still
     * switches that channel on.
     */
    @POST("api/General/UpdateNotificationSettings")
    Single<BaseResponse> updateNotificationSettings(@Body UpdateNotificationSettingsRequest request);
}
