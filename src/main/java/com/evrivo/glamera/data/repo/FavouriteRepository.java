package com.evrivo.glamera.data.repo;

import static com.evrivo.glamera.data.model.other.DataSource.Status.API_FAIL;
import static com.evrivo.glamera.data.model.other.DataSource.Status.ERROR;
import static com.evrivo.glamera.data.model.other.DataSource.Status.NO_INTERNET;
import static com.evrivo.glamera.data.model.other.DataSource.Status.SUCCESS;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.request.ClientItemRequest;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.remote.response.ServicesResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import javax.inject.Inject;

/**
 * The signed-in client's favourite services and providers.
 * Each public call starts one request and returns a new SingleLiveEvent that receives exactly one
 * DataSource: SUCCESS, API_FAIL with null data and the server's message, NO_INTERNET, or ERROR.
 * Saving or deleting a favourite answers SUCCESS with a number the caller chose (a list position or
 * the item's id), so that the caller knows which item the answer is for.
 */
public class FavouriteRepository extends BaseRepository {

    private FavouriteServices favouriteServices;
    private AppPreferences appPreferences;

    @Inject
    public FavouriteRepository(FavouriteServices favouriteServices, ProviderServices providerServices, AppPreferences appPreferences) {
        this.favouriteServices = favouriteServices;
        this.appPreferences = appPreferences;
    }

    /**
     * SUCCESS carries tag.
     */
    public LiveData<DataSource<Integer>> saveService(int serviceId, int tag) {
        SingleLiveEvent<DataSource<Integer>> saveServiceLiveData = new SingleLiveEvent<>();
        disposable.add(favouriteServices.saveService(new ClientItemRequest(serviceId, appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        saveServiceLiveData.postValue(new DataSource<>(SUCCESS, tag, response.getMessage()));
                    } else {
                        saveServiceLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        saveServiceLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        saveServiceLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return saveServiceLiveData;
    }

    /**
     * SUCCESS carries tag.
     */
    public LiveData<DataSource<Integer>> deleteService(int serviceId, int tag) {
        SingleLiveEvent<DataSource<Integer>> deleteServiceLiveData = new SingleLiveEvent<>();
        disposable.add(favouriteServices.deleteService(new ClientItemRequest(serviceId, appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        deleteServiceLiveData.postValue(new DataSource<>(SUCCESS, tag, response.getMessage()));
                    } else {
                        deleteServiceLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        deleteServiceLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        deleteServiceLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return deleteServiceLiveData;
    }

    /**
     * SUCCESS carries the provider's id.
     */
    public LiveData<DataSource<Integer>> saveProvider(int providerId) {
        SingleLiveEvent<DataSource<Integer>> saveProviderLiveData = new SingleLiveEvent<>();
        disposable.add(favouriteServices.saveProvider(new ClientItemRequest(providerId, appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        saveProviderLiveData.postValue(new DataSource<>(SUCCESS, providerId, response.getMessage()));
                    } else {
                        saveProviderLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        saveProviderLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        saveProviderLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return saveProviderLiveData;
    }

    /**
     * SUCCESS carries the provider's id.
     */
    public LiveData<DataSource<Integer>> deleteProvider(int providerId) {
        SingleLiveEvent<DataSource<Integer>> deleteProviderLiveData = new SingleLiveEvent<>();
        disposable.add(favouriteServices.deleteProvider(new ClientItemRequest(providerId, appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        deleteProviderLiveData.postValue(new DataSource<>(SUCCESS, providerId, response.getMessage()));
                    } else {
                        deleteProviderLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        deleteProviderLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        deleteProviderLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return deleteProviderLiveData;
    }

    public LiveData<DataSource<ServicesResponse>> getFavouriteServices() {
        SingleLiveEvent<DataSource<ServicesResponse>> servicesLiveData = new SingleLiveEvent<>();
        disposable.add(favouriteServices.getFavouriteServices(new ClientRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        servicesLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        servicesLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        servicesLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        servicesLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return servicesLiveData;
    }

    public LiveData<DataSource<ProvidersResponse>> getFavouriteProviders() {
        SingleLiveEvent<DataSource<ProvidersResponse>> providersLiveData = new SingleLiveEvent<>();
        disposable.add(favouriteServices.getFavouriteProviders(new ClientRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getAccountSetupBasic() != null) {
                        providersLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        providersLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        providersLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        providersLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return providersLiveData;
    }
}
