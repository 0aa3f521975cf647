/*
 * Holds the injected repository only so it can dispose it when the view model is cleared.
 */
package consultationlist;

import com.evrivo.glamera.data.repo.ConsultationsRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * One list of the client's consultation sessions; the sessions are samples, as on the other
 * consultation screens, so only the view state lives here.
 */
public class ConsultationListViewModel extends BaseViewModel {

    private final ConsultationsRepository repository;

    @Inject
    public ConsultationListViewModel(ConsultationsRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class's own clean-up runs.
        repository.dispose();
        super.onCleared();
    }
}
