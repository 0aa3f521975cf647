/*
 * Backs booking step two. Request methods attach repository LiveData as new sources of fixed
 * MediatorLiveData holders the screen observes, and layout taps fire one-shot events the screen
 * handles. validatePromoCode stores the whole request as a Runnable so refreshPrice can repeat it
 * unchanged. Creating and editing a booking report into the same holder, while checkPaymentStatus
 * feeds its own. Both repositories are disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.CreateBookingResponse;
import com.evrivo.glamera.data.remote.response.GetWhatsAppNumberResponse;
import com.evrivo.glamera.data.remote.response.HyperPayPreparePaymentResponse;
import com.evrivo.glamera.data.remote.response.PromoCodeResponse;
import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.util.List;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * The view model of booking step two (review and confirm): the promo code, the payment check and
 * the booking requests, and the taps of the screen's layout, each sent to the screen as an event.
 */
public class BookingStepTwoPresenter extends BaseViewModel {

    private final CreateBookingRepository createBookingRepository;
    private final GeneralRepository generalRepository;

    private final MediatorLiveData<DataSource<GetWhatsAppNumberResponse>> whatsAppNumberResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<PromoCodeResponse>> promoCodeResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<HyperPayPreparePaymentResponse>> hyperPayPrepareResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<BaseResponse>> paymentStatusResult = new MediatorLiveData<>();
    /**
     * Fed by both createBooking and editBooking.
     */
    private final MediatorLiveData<DataSource<CreateBookingResponse>> createBookingResult = new MediatorLiveData<>();
    private final SingleLiveEvent<Void> openLocationEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> addServicesEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> applyPromoEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> removePromoEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> selectAddressEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> addNoteEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> removeNoteEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> refreshPriceEvent = new SingleLiveEvent<>();
    /**
     * Each tap has its own event and getter, so the screen observes every action separately.
     */
    private final SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();

    /** The last promo check, which refreshPrice asks again; null before the first. */
    private Runnable lastPromoValidation;

    @Inject
    public BookingStepTwoPresenter(CreateBookingRepository createBookingRepository, GeneralRepository generalRepository) {
        this.createBookingRepository = createBookingRepository;
        this.generalRepository = generalRepository;
    }

    void validatePromoCode(int providerId, int companyId, int clientId, List<Integer> serviceIds, String promoCode, double amount) {
        // The lambda captures every argument, so a later refreshPrice repeats this check with the
        // same services and amount, even if the screen's values have changed since. For example, a
        // check sent with an amount of 150 is replayed with 150.
        lastPromoValidation = () -> promoCodeResult.addSource(createBookingRepository.validatePromoCode(providerId,
                companyId, clientId, serviceIds, promoCode, amount), promoCodeResult::setValue);
        // Runs once now; the stored copy exists only for refreshPrice.
        lastPromoValidation.run();
    }

    /**
     * Asks the server again for the amount after the promo code last checked; without one the
     * price has nothing to refresh.
     */
    void refreshPrice() {
        // Before any validatePromoCode call there is nothing stored, so this does nothing;
        // afterwards the replayed result lands in promoCodeResult like the first.
        if (lastPromoValidation != null) {
            lastPromoValidation.run();
        }
    }

    /**
     * After an online payment the gateway returns to the app with the payment's resource path.
     */
    void checkPaymentStatus(int paymentMethod, String resourcePath) {
        // Both arguments go straight to the repository, and the answer arrives in
        // paymentStatusResult as a BaseResponse.
        paymentStatusResult.addSource(createBookingRepository.checkPaymentStatus(paymentMethod, resourcePath), paymentStatusResult::setValue);
    }

    void createBooking(CreateBookingRequest request) {
        // Shares createBookingResult with editBooking, so the screen handles a new and an edited
        // booking through one observer and cannot tell them apart by holder.
        createBookingResult.addSource(createBookingRepository.createBooking(request), createBookingResult::setValue);
    }

    void editBooking(CreateBookingRequest request) {
        createBookingResult.addSource(createBookingRepository.editBooking(request), createBookingResult::setValue);
    }

    public void showLocationIntent() {
        // Like every tap handler below, this only fires an event, and the screen decides what
        // follows.
        openLocationEvent.call();
    }

    public void onAddNoteClicked() {
        addNoteEvent.call();
    }

    /**
     * The control next to a written note removes it; tapping add note again edits it.
     */
    public void onEditNoteClicked() {
        removeNoteEvent.call();
    }

    public void onServicesClicked() {
        addServicesEvent.call();
    }

    public void onAddPromoCodeClicked() {
        applyPromoEvent.call();
    }

    public void onRemovePromoCodeClicked() {
        removePromoEvent.call();
    }

    public void onChooseAddressClicked() {
        selectAddressEvent.call();
    }

    /**
     * Tapping the payment methods' title refreshes the price they will charge.
     */
    public void showPaymentMethods() {
        // Only fires refreshPriceEvent; the repeated request itself happens in refreshPrice, which
        // this method does not call.
        refreshPriceEvent.call();
    }

    public void book() {
        // Fires the confirm event only; nothing is sent until the screen calls createBooking or
        // editBooking.
        confirmEvent.call();
    }

    /**
     * No call on this screen asks for the WhatsApp number; the holder stays empty.
     */
    LiveData<DataSource<GetWhatsAppNumberResponse>> getWhatsAppNumberResult() {
        return whatsAppNumberResult;
    }

    LiveData<DataSource<PromoCodeResponse>> getPromoCodeResult() {
        // Exposed as LiveData so the screen can observe but not set values; the same holds for
        // every getter here.
        return promoCodeResult;
    }

    /**
     * No call prepares a HyperPay checkout (card and STC Pay go through the checkout SDK); the
     * holder stays empty.
     */
    LiveData<DataSource<HyperPayPreparePaymentResponse>> getHyperPayPrepareResult() {
        return hyperPayPrepareResult;
    }

    LiveData<DataSource<BaseResponse>> getPaymentStatusResult() {
        return paymentStatusResult;
    }

    LiveData<DataSource<CreateBookingResponse>> getCreateBookingResult() {
        return createBookingResult;
    }

    LiveData<Void> getOpenLocationEvent() {
        return openLocationEvent;
    }

    LiveData<Void> getAddServicesEvent() {
        return addServicesEvent;
    }

    LiveData<Void> getApplyPromoEvent() {
        return applyPromoEvent;
    }

    LiveData<Void> getRemovePromoEvent() {
        return removePromoEvent;
    }

    LiveData<Void> getSelectAddressEvent() {
        return selectAddressEvent;
    }

    LiveData<Void> getAddNoteEvent() {
        return addNoteEvent;
    }

    LiveData<Void> getRemoveNoteEvent() {
        return removeNoteEvent;
    }

    LiveData<Void> getRefreshPriceEvent() {
        return refreshPriceEvent;
    }

    LiveData<Void> getConfirmEvent() {
        return confirmEvent;
    }

    @Override
    protected void onCleared() {
        // Both repositories were injected for this view model and are disposed with it, before the
        // base class's own cleanup.
        createBookingRepository.dispose();
        generalRepository.dispose();
        super.onCleared();
    }
}
