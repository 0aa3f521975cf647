package com.evrivo.glamera.data.repo;

import static com.evrivo.glamera.data.model.other.DataSource.Status.API_FAIL;
import static com.evrivo.glamera.data.model.other.DataSource.Status.ERROR;
import static com.evrivo.glamera.data.model.other.DataSource.Status.NO_INTERNET;
import static com.evrivo.glamera.data.model.other.DataSource.Status.SUCCESS;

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
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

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
        SingleLiveEvent<DataSource<ProviderBasicInfo>> providerInfoLiveData = new SingleLiveEvent<>();
        disposable.add(providerServices.getProviderInfo(new GetProviderInfoRequest(providerId, companyId, appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        providerInfoLiveData.postValue(new DataSource<>(SUCCESS, response.getResult(), response.getMessage()));
                    } else {
                        providerInfoLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        providerInfoLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        providerInfoLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return providerInfoLiveData;
    }

    /**
     * SUCCESS carries what the provider sells in the salon (tab type 0) or at home (2).
     */
    public LiveData<DataSource<ProviderData>> getProviderData(int providerId, int companyId, int tabType) {
        SingleLiveEvent<DataSource<ProviderData>> providerDataLiveData = new SingleLiveEvent<>();
        disposable.add(providerServices.getProviderData(new GetProviderDataRequest(providerId, companyId, tabType, appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        providerDataLiveData.postValue(new DataSource<>(SUCCESS, response.getResult(), response.getMessage()));
                    } else {
                        providerDataLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        providerDataLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        providerDataLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return providerDataLiveData;
    }

    public LiveData<DataSource<ProviderReviewsResponse>> getProviderReviews(GetProviderReviewsRequest request) {
        SingleLiveEvent<DataSource<ProviderReviewsResponse>> reviewsLiveData = new SingleLiveEvent<>();
        disposable.add(providerServices.getProviderReviews(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        reviewsLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        reviewsLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        reviewsLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        reviewsLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return reviewsLiveData;
    }

    public LiveData<DataSource<ServiceDetailsResponse>> getServiceDetails(GetServiceDetailsRequest request) {
        SingleLiveEvent<DataSource<ServiceDetailsResponse>> serviceDetailsLiveData = new SingleLiveEvent<>();
        disposable.add(providerServices.getServiceDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        serviceDetailsLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        serviceDetailsLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        serviceDetailsLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        serviceDetailsLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return serviceDetailsLiveData;
    }

    public LiveData<DataSource<OffersResponse>> getOffers() {
        SingleLiveEvent<DataSource<OffersResponse>> offersLiveData = new SingleLiveEvent<>();
        disposable.add(providerServices.getOffers(new ClientRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        offersLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        offersLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        offersLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        offersLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return offersLiveData;
    }
}
