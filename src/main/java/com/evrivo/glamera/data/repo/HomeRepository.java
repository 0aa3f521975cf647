package com.evrivo.glamera.data.repo;

import static com.evrivo.glamera.data.model.other.DataSource.Status.API_FAIL;
import static com.evrivo.glamera.data.model.other.DataSource.Status.ERROR;
import static com.evrivo.glamera.data.model.other.DataSource.Status.NO_INTERNET;
import static com.evrivo.glamera.data.model.other.DataSource.Status.SUCCESS;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.SearchServices;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import javax.inject.Inject;

/**
 * The home tab's data in one answer.
 * Each public call starts one request and returns a new SingleLiveEvent that receives exactly one
 * DataSource: SUCCESS, API_FAIL with null data and the server's message, NO_INTERNET, or ERROR.
 */
public class HomeRepository extends BaseRepository {

    private AppPreferences appPreferences;
    private SearchServices searchServices;

    @Inject
    public HomeRepository(AppPreferences appPreferences, ProviderServices providerServices, GeneralServices generalServices, SearchServices searchServices) {
        this.appPreferences = appPreferences;
        this.searchServices = searchServices;
    }

    /**
     * SUCCESS carries the home data itself; a guest asks as client 0.
     */
    public LiveData<DataSource<HomeData>> getHomeData() {
        SingleLiveEvent<DataSource<HomeData>> homeDataLiveData = new SingleLiveEvent<>();
        disposable.add(searchServices.getHomeData(new ClientRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        homeDataLiveData.postValue(new DataSource<>(SUCCESS, response.getResult(), response.getMessage()));
                    } else {
                        homeDataLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        homeDataLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        homeDataLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return homeDataLiveData;
    }
}
