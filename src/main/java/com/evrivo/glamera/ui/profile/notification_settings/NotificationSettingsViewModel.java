/*
 * Sends notification-setting updates through GeneralRepository and exposes each reply through one
 * LiveData that the activity observes. updateSettings raises the loading flag and attaches the
 * repository's LiveData to a MediatorLiveData. The first value that source emits detaches it,
 * clears the loading flag and is republished as the result.
 */
package com.evrivo.glamera.ui.profile.notification_settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;

import base.BaseViewModel;

import javax.inject.Inject;

public class NotificationSettingsViewModel extends BaseViewModel {

    private GeneralRepository repository;
    private MediatorLiveData<DataSource<BaseResponse>> resultData;

    @Inject
    public NotificationSettingsViewModel(

            GeneralRepository repository) {

        this.repository = repository;

        resultData = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {

        // Disposes the repository's work when the view model is cleared, before the base class
        // cleanup runs.
        repository.dispose();
        super.onCleared();
    }

    LiveData<DataSource<BaseResponse>> getResultData() {
        return this.resultData;
    }

    void updateSettings(UpdateNotificationSettingsRequest request) {

        // Set loading to true
        getIsLoading().setValue(true);

        // Start the request
        LiveData<DataSource<BaseResponse>> repositorySource =
                repository.updateNotificationSettings(request);

        // Set the source to the update request, until it answers
        resultData.addSource(repositorySource, result -> {
            // Removing the source on its first value makes each request report once; a second
            // update sent in the meantime adds its own source, and its reply is republished
            // separately. MediatorLiveData observes its sources only while it has an active
            // observer, so a reply is forwarded once the activity is at least started.
            resultData.removeSource(repositorySource);
            onUpdateResult(result);
        });
    }

    private void onUpdateResult(DataSource<BaseResponse> resultDataSource) {
        
        // Set loading to false
        getIsLoading().setValue(false);

        // Set the result
        resultData.setValue(resultDataSource);
    }
}
