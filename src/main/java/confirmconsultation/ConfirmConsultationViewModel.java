/*
 * A view model whose only work is releasing the repository it is given when the view model is
 * cleared.
 */
package confirmconsultation;

import com.evrivo.glamera.data.repo.ConsultationsRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * The review-and-confirm step of booking a consultation, whose content is all in its layout.
 */
public class ConfirmConsultationViewModel extends BaseViewModel {

    private final ConsultationsRepository repository;

    @Inject
    public ConfirmConsultationViewModel(ConsultationsRepository repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class clears its own state.
        repository.dispose();
        super.onCleared();
    }
}
