/*
 * View model of the profile tab. It forwards profile requests to AuthRepository and republishes
 * each answer through one long-lived LiveData the fragment observes. It turns entry taps into an
 * event of view ids, and disposes the repository when cleared.
 */
package profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * The profile tab: the signed-in client's profile, and the entry the client taps (its view id).
 */
public class ProfileViewModel extends BaseViewModel {

    private final AuthRepository authRepository;
    private final MediatorLiveData<DataSource<ProfileResponse>> profileResult = new MediatorLiveData<>();
    private final SingleLiveEvent<Integer> entryEvent = new SingleLiveEvent<>();

    @Inject
    public ProfileViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    void loadProfile() {
        LiveData<DataSource<ProfileResponse>> result = authRepository.getProfile();
        // Each request's LiveData is attached and then detached on its first value, so every
        // request delivers exactly one value to profileResult and then stops feeding it; repeated
        // reloads do not pile up sources.
        profileResult.addSource(result, source -> {
            profileResult.removeSource(result);
            profileResult.setValue(source);
        });
    }

    public void openEntry(int entryId) {
        entryEvent.setValue(entryId);
    }

    LiveData<DataSource<ProfileResponse>> getProfileResult() {
        return profileResult;
    }

    LiveData<Integer> getEntryEvent() {
        return entryEvent;
    }

    @Override
    protected void onCleared() {
        // Disposing here ends the repository's pending work once the tab's view model goes away,
        // before the base class's own cleanup.
        authRepository.dispose();
        super.onCleared();
    }
}
