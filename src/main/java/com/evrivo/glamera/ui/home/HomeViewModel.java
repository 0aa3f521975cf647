package com.evrivo.glamera.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;

import base.BaseViewModel;

import javax.inject.Inject;

/**
 * ViewModel that manages all interactions with {@link HomeActivity}
 */
public class HomeViewModel extends BaseViewModel {

    private AuthRepository authRepository;

    // Data
    private MediatorLiveData<DataSource<BaseResponse>> pushTokenData;

    /**
     * The repository is disposed in onCleared when this view model is discarded.
     */
    @Inject
    public HomeViewModel(final AuthRepository authRepository) {
        this.authRepository = authRepository;

        this.pushTokenData = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }

    /**
     * Make request to register the token
     * @param pushDeviceTokenRequest token to be registered
     */
    void pushDeviceToken(PushDeviceTokenRequest pushDeviceTokenRequest) {
        LiveData<DataSource<BaseResponse>> liveData = authRepository.pushDeviceToken(pushDeviceTokenRequest);

        // Every call adds another source to the same mediator, and each emission goes to the empty
        // handler below.
        pushTokenData.addSource(liveData, HomeViewModel::onPushTokenResult);
    }

    /**
     * Receives the token result, which is not used
     * @param dataSource state of request
     */
    private static void onPushTokenResult(DataSource<BaseResponse> dataSource) {
    }
}
