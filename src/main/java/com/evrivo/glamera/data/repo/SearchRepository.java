package com.evrivo.glamera.data.repo;

import static com.evrivo.glamera.data.model.other.DataSource.Status.API_FAIL;
import static com.evrivo.glamera.data.model.other.DataSource.Status.ERROR;
import static com.evrivo.glamera.data.model.other.DataSource.Status.NO_INTERNET;
import static com.evrivo.glamera.data.model.other.DataSource.Status.SUCCESS;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;
import com.evrivo.glamera.data.remote.request.GetProvidersRequest;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import javax.inject.Inject;

/**
 * The provider search.
 * Each public call starts one request and returns a new SingleLiveEvent that receives exactly one
 * DataSource: SUCCESS, API_FAIL with null data and the server's message, NO_INTERNET, or ERROR.
 */
public class SearchRepository extends BaseRepository {

    private SearchServices searchServices;

    @Inject
    public SearchRepository(GeneralServices generalServices, SearchServices searchServices, ProviderServices providerServices) {
        this.searchServices = searchServices;
    }

    public LiveData<DataSource<ProvidersResponse>> getProviders(GetProvidersRequest request) {
        SingleLiveEvent<DataSource<ProvidersResponse>> providersLiveData = new SingleLiveEvent<>();
        disposable.add(searchServices.getProviders(request)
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
