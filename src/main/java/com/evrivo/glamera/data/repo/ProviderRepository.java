/*
 * Builds provider requests with the signed-in client's id from preferences and passes them through
 * BaseRepository.request. getProviderInfo and getProviderData unwrap the result, so their SUCCESS
 * carries the model itself, while the reviews, service details and offers calls return whole
 * responses. Reviews and service details send the caller's request as built.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderBasicInfo;
import com.evrivo.glamera.data.model.other.ProviderData;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.request.GetProviderDataRequest;
import com.evrivo.glamera.data.remote.request.GetProviderInfoRequest;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.response.OffersResponse;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;

import javax.inject.Inject;

/**
 * A provider's details, what it sells, its reviews, a service's details and the offers, as the
 * signed-in client (or a guest, client 0) sees them.
 * Each public call starts one request and returns a new SingleLiveEvent that receives exactly one
 * DataSource: SUCCESS, API_FAIL with null data and the server's message, NO_INTERNET, or ERROR.
 */
public class ProviderRepository extends BaseRepository {

    private AppPreferences appPreferences;
    private ProviderServices providerServices;

    @Inject
    public ProviderRepository(AppPreferences appPreferences, ProviderServices providerServices, GeneralServices generalServices) {
        this.appPreferences = appPreferences;
        this.providerServices = providerServices;
    }

    /**
     * SUCCESS carries the provider with its reviews.
     */
    public LiveData<DataSource<ProviderBasicInfo>> getProviderInfo(int providerId, int companyId) {
        // The request is built as provider id, company id, then client id; a null result gives
        // API_FAIL, and SUCCESS carries only the ProviderBasicInfo.
        return request(providerServices.getProviderInfo(new GetProviderInfoRequest(providerId, companyId, appPreferences.getLoggedInUser().getClientId())),
                response -> response.getResult() != null, response -> response.getResult());
    }

    /**
     * SUCCESS carries what the provider sells in the salon (tab type 0) or at home (2).
     */
    public LiveData<DataSource<ProviderData>> getProviderData(int providerId, int companyId, int tabType) {
        // tabType passes through unchecked, so a value other than 0 or 2 is sent as is; the client
        // id goes last.
        return request(providerServices.getProviderData(new GetProviderDataRequest(providerId, companyId, tabType, appPreferences.getLoggedInUser().getClientId())),
                response -> response.getResult() != null, response -> response.getResult());
    }

    public LiveData<DataSource<ProviderReviewsResponse>> getProviderReviews(GetProviderReviewsRequest request) {
        // No data check, since ProviderReviewsResponse has no result field; any state-100 answer
        // is SUCCESS, and each of its parts may be null.
        return request(providerServices.getProviderReviews(request));
    }

    public LiveData<DataSource<ServiceDetailsResponse>> getServiceDetails(GetServiceDetailsRequest request) {
        // The caller's request is sent unchanged, with no client id added here; SUCCESS needs a
        // non-null service.
        return request(providerServices.getServiceDetails(request), response -> response.getResult() != null);
    }

    public LiveData<DataSource<OffersResponse>> getOffers() {
        // SUCCESS carries the whole OffersResponse; an empty offer list still succeeds.
        return request(providerServices.getOffers(new ClientRequest(appPreferences.getLoggedInUser().getClientId())),
                response -> response.getResult() != null);
    }
}
