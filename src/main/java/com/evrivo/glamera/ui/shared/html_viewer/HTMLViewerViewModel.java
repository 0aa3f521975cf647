package com.evrivo.glamera.ui.shared.html_viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;

import base.BaseViewModel;

import javax.inject.Inject;

/**
 * AppConstants:: HTMLViewerViewModel is the viewModel responsible for:
 * _______________________________________________
 * - all of its functions:
 * 1- load about data.
 */

public class HTMLViewerViewModel extends BaseViewModel {

    private GeneralRepository repository;
    // live data
    private MediatorLiveData<DataSource<AboutResponse>> aboutData;


    /**
     * constructor of the class
     * @param repository : the generalRepository
     */
    @Inject
    public HTMLViewerViewModel(GeneralRepository repository) {
        this.repository = repository;
        this.aboutData = new MediatorLiveData<>();
    }

    /**
     * Function use to handle the about response
     * @param dataSource : data source to retrieve about data
     */
    private void postAboutResult(DataSource<AboutResponse> dataSource) {
        // The loading flag is cleared before the result is published, for every status, so a
        // failed request does not leave loading on.
        getIsLoading().setValue(false);
        aboutData.setValue(dataSource);
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class runs its own cleanup.
        repository.dispose();
        super.onCleared();
    }

    /**
     * Function use to communicate with the server with repository to get about
     */
    void fetchAbout(String apiKey) {
        // Each call adds the repository's LiveData as another source of aboutData, and results
        // from every added source are forwarded.
        getIsLoading().setValue(true);
        LiveData<DataSource<AboutResponse>> aboutLiveData = repository.getAbout(apiKey);
        aboutData.addSource(aboutLiveData, this::postAboutResult);
    }

    // getters
    LiveData<DataSource<AboutResponse>> getAboutData() {
        return aboutData;
    }
}
