/*
 * Holds the GeneralRepository for the consultation payment dialog and releases it when the view
 * model is cleared.
 */
package consultationpayment;

import com.evrivo.glamera.data.repo.GeneralRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the consultation payment dialog, registered in the component.
 * Its repository ends with it.
 */
public class ConsultationPaymentViewModel extends BaseViewModel {

    private final GeneralRepository generalRepository;

    @Inject
    public ConsultationPaymentViewModel(GeneralRepository generalRepository) {
        this.generalRepository = generalRepository;
    }

    /**
     * Disposes the repository before the base clear runs, so its pending requests stop with this
     * view model.
     */
    @Override
    protected void onCleared() {
        generalRepository.dispose();
        super.onCleared();
    }
}
