package com.evrivo.glamera.data.repo;

import static com.evrivo.glamera.data.model.other.DataSource.Status.API_FAIL;
import static com.evrivo.glamera.data.model.other.DataSource.Status.ERROR;
import static com.evrivo.glamera.data.model.other.DataSource.Status.NO_INTERNET;
import static com.evrivo.glamera.data.model.other.DataSource.Status.SUCCESS;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.AddressesServices;
import com.evrivo.glamera.data.remote.request.ClientRequest;
import com.evrivo.glamera.data.remote.response.AddressesResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import javax.inject.Inject;

/**
 * The signed-in client's addresses.
 * Each public call starts one request and returns a new SingleLiveEvent that receives exactly one
 * DataSource: SUCCESS, API_FAIL with null data and the server's message, NO_INTERNET, or ERROR.
 */
public class AddressesRepository extends BaseRepository {

    private AddressesServices addressesServices;
    private AppPreferences appPreferences;

    @Inject
    public AddressesRepository(AddressesServices addressesServices, AppPreferences appPreferences) {
        this.addressesServices = addressesServices;
        this.appPreferences = appPreferences;
    }

    public LiveData<DataSource<AddressesResponse>> getAddresses() {
        SingleLiveEvent<DataSource<AddressesResponse>> addressesLiveData = new SingleLiveEvent<>();
        disposable.add(addressesServices.getAddresses(new ClientRequest(appPreferences.getLoggedInUser().getClientId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && response.getResult() != null) {
                        addressesLiveData.postValue(new DataSource<>(SUCCESS, response, response.getMessage()));
                    } else {
                        addressesLiveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        addressesLiveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        addressesLiveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return addressesLiveData;
    }
}
