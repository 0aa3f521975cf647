/*
 * Backs the home screen: each load or action method asks one repository for a LiveData of
 * DataSource results and attaches it as a source of a MediatorLiveData, which the screen observes
 * through a read-only getter. Home data is unwrapped, and its failure cases become error and
 * no-internet events. All other results are forwarded unchanged for the screen to inspect. Four
 * user actions raise the shared loading flag and their result handlers lower it, the trigger
 * methods only fire one-off events, and onCleared disposes all four repositories.
 */
package app.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.HomeData;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetAdsResponse;
import com.evrivo.glamera.data.remote.response.GetWhatsAppNumberResponse;
import com.evrivo.glamera.data.remote.response.IsClientHasUnRatedBookingResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.HomeRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import result.ApiErrorResult;

import base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    private HomeRepository homeRepository;
    private BookingRepository bookingRepository;
    private FavouriteRepository favouriteRepository;
    private GeneralRepository generalRepository;

    /**
     * Holds the unwrapped HomeData, set only on a successful load; the other mediators carry the
     * whole DataSource.
     */
    private MediatorLiveData<HomeData> homeData;
    private MediatorLiveData<DataSource<BaseResponse>> actionResult;
    private MediatorLiveData<DataSource<IsClientHasUnRatedBookingResponse>> unratedBookingStatus;
    private MediatorLiveData<DataSource<GetAdsResponse>> adsResult;
    private MediatorLiveData<DataSource<BaseResponse>> rateBookingResult;
    private MediatorLiveData<DataSource<Integer>> saveServiceResult;
    private MediatorLiveData<DataSource<GetWhatsAppNumberResponse>> whatsAppNumber;
    private MediatorLiveData<DataSource<Integer>> deleteServiceResult;

    /**
     * Void events raised by the trigger methods and by the home-data handler; observers get a
     * signal with no payload.
     */
    private SingleLiveEvent<Void> openBranchesEvent;
    private SingleLiveEvent<Void> openOffersEvent;
    private SingleLiveEvent<Void> supportChatEvent;
    private SingleLiveEvent<Void> apiErrorEvent;
    private SingleLiveEvent<Void> noInternetEvent;

    public HomeViewModel(HomeRepository homeRepository, FavouriteRepository favouriteRepository, BookingRepository bookingRepository, GeneralRepository generalRepository) {
        this.homeRepository = homeRepository;
        homeData = new MediatorLiveData<>();
        this.favouriteRepository = favouriteRepository;
        this.bookingRepository = bookingRepository;
        unratedBookingStatus = new MediatorLiveData<>();
        rateBookingResult = new MediatorLiveData<>();
        adsResult = new MediatorLiveData<>();
        actionResult = new MediatorLiveData<>();
        this.generalRepository = generalRepository;
        whatsAppNumber = new MediatorLiveData<>();
        apiErrorEvent = new SingleLiveEvent<>();
        noInternetEvent = new SingleLiveEvent<>();

        openOffersEvent = new SingleLiveEvent<>();
        openBranchesEvent = new SingleLiveEvent<>();
        supportChatEvent = new SingleLiveEvent<>();

        saveServiceResult = new MediatorLiveData<>();
        deleteServiceResult = new MediatorLiveData<>();
    }

    void loadHomeData() {
        LiveData<DataSource<HomeData>> liveData = homeRepository.getHomeData();
        // Each call adds a new source, and sources added by earlier calls stay attached; as with
        // any mediator source, it is only observed while the mediator has an active observer.
        homeData.addSource(liveData, this::handleHomeData);
    }

    void loadUnratedBooking() {
        LiveData<DataSource<IsClientHasUnRatedBookingResponse>> liveData = bookingRepository.isClientHasUnRatedBooking();
        unratedBookingStatus.addSource(liveData, this::postUnratedBookingResult);
    }

    void loadAds() {
        LiveData<DataSource<GetAdsResponse>> liveData = generalRepository.getAds(2, null);
        adsResult.addSource(liveData, this::postAdsResult);
    }

    void performAdAction(int id) {
        LiveData<DataSource<BaseResponse>> liveData = generalRepository.actionOnAd(id);
        actionResult.addSource(liveData, this::postActionResult);
    }

    private void loadWhatsAppNumber() {
        // Raised before the request starts; postWhatsAppResult lowers it on the first emission,
        // whatever that emission's status.
        getIsLoading().setValue(true);
        LiveData<DataSource<GetWhatsAppNumberResponse>> liveData = generalRepository.getWhatsAppNumber();
        whatsAppNumber.addSource(liveData, this::postWhatsAppResult);
    }

    void rateBooking(RateBookingRequest rateBookingRequest) {
        // Raised here and lowered in postRateBookingResult, the same pattern as saving and
        // deleting a service.
        getIsLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> dataSource = bookingRepository.rateBooking(rateBookingRequest);
        rateBookingResult.addSource(dataSource, this::postRateBookingResult);
    }

    public void saveService(int serviceId, int position) {
        getIsLoading().setValue(true);
        LiveData<DataSource<Integer>> dataSource = favouriteRepository.saveService(serviceId, position);
        saveServiceResult.addSource(dataSource, this::postSaveServiceResult);
    }

    public void deleteService(int serviceId, int position) {
        getIsLoading().setValue(true);
        LiveData<DataSource<Integer>> dataSource = favouriteRepository.deleteService(serviceId, position);
        deleteServiceResult.addSource(dataSource, this::postDeleteServiceResult);
    }

    /**
     * Example: an API_FAIL result with message m fires apiErrorEvent and sets an ApiErrorResult
     * holding 1 and m, while homeData keeps its previous value. Any status not tested here is
     * ignored.
     */
    private void handleHomeData(DataSource<HomeData> response) {
        if(response.status == DataSource.Status.SUCCESS) {
            // setValue can be used directly because mediator source callbacks run on the main
            // thread.
            homeData.setValue(response.data);
        }
        else if(response.status == DataSource.Status.API_FAIL) {
            apiErrorEvent.call();
            getApiError().setValue(new ApiErrorResult(1, response.message));
        }
        else if(response.status == DataSource.Status.ERROR) {
            apiErrorEvent.call();
            // A generic failure fires the same apiErrorEvent as API_FAIL and then the base class's
            // general error.
            getGeneralError().call();
        }
        else if(response.status == DataSource.Status.NO_INTERNET) {
            noInternetEvent.call();
        }
    }

    private void postWhatsAppResult(DataSource<GetWhatsAppNumberResponse> response) {
        getIsLoading().setValue(false);
        // postValue hands the result to the main thread later; if two results arrive before
        // delivery, observers see only the second.
        whatsAppNumber.postValue(response);
    }

    private void postUnratedBookingResult(DataSource<IsClientHasUnRatedBookingResponse> response) {
        // Forwarded unchanged, failures included; the screen checks the status itself.
        unratedBookingStatus.postValue(response);
    }

    private void postAdsResult(DataSource<GetAdsResponse> response) {
        adsResult.postValue(response);
    }

    private void postActionResult(DataSource<BaseResponse> response) {
        actionResult.postValue(response);
    }

    private void postRateBookingResult(DataSource<BaseResponse> response) {
        // Lowered before posting, so the flag is already false by the time observers receive the
        // result.
        getIsLoading().setValue(false);
        rateBookingResult.postValue(response);
    }

    private void postSaveServiceResult(DataSource<Integer> response) {
        getIsLoading().setValue(false);
        saveServiceResult.postValue(response);
    }

    private void postDeleteServiceResult(DataSource<Integer> response) {
        getIsLoading().setValue(false);
        deleteServiceResult.postValue(response);
    }

    public void triggerSupportChat() {
        supportChatEvent.call();
    }

    public void triggerOpenOffers() {
        openOffersEvent.call();
    }

    public void triggerOpenBranches() {
        openBranchesEvent.call();
    }

    public void requestWhatsAppNumber() {
        // Public wrapper so callers outside this package can start the private WhatsApp load.
        loadWhatsAppNumber();
    }

    /**
     * Getters return the mediators typed as LiveData, so observers cannot set values on them.
     */
    LiveData<DataSource<GetAdsResponse>> getAdsResult() {
        return adsResult;
    }

    LiveData<DataSource<IsClientHasUnRatedBookingResponse>> getUnratedBookingStatus() {
        return unratedBookingStatus;
    }

    LiveData<DataSource<BaseResponse>> getRateBookingResult() {
        return rateBookingResult;
    }

    LiveData<DataSource<GetWhatsAppNumberResponse>> getWhatsAppNumber() {
        return whatsAppNumber;
    }

    LiveData<DataSource<Integer>> getDeleteServiceResult() {
        return deleteServiceResult;
    }

    LiveData<DataSource<Integer>> getSaveServiceResult() {
        return saveServiceResult;
    }

    LiveData<HomeData> getHomeData() {
        return homeData;
    }

    LiveData<Void> getSupportChatEvent() {
        return supportChatEvent;
    }

    LiveData<Void> getOpenOffersEvent() {
        return openOffersEvent;
    }

    LiveData<Void> getOpenBranchesEvent() {
        return openBranchesEvent;
    }

    LiveData<Void> getApiErrorEvent() {
        return apiErrorEvent;
    }

    LiveData<Void> getNoInternetEvent() {
        return noInternetEvent;
    }

    @Override
    protected void onCleared() {
        // All repositories are disposed before the base onCleared runs.
        homeRepository.dispose();
        favouriteRepository.dispose();
        bookingRepository.dispose();
        generalRepository.dispose();
        super.onCleared();
    }
}
