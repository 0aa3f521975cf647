/*
 * Holds the problem report for one booking and drives two repository calls: fetching the list of
 * report reasons and sending the report. The activity writes the booking id and chosen reason id
 * into the package-private request, and setComment fills in the comment. validateAndSubmit sends
 * the request only once a reason has been chosen, and otherwise raises error code 19. Each
 * repository result flows through its own MediatorLiveData, and the loading flag is cleared when a
 * result arrives.
 */
package com.evrivo.glamera.ui.booking.booking_list.report_booking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ReportBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetReportBookingResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

import javax.inject.Inject;

public class ReportBookingViewModel extends BaseViewModel {

    ReportBookingRequest request;
    private BookingRepository repository;


    private MediatorLiveData<DataSource<GetReportBookingResponse>> reasonsResult;
    private MediatorLiveData<DataSource<BaseResponse>> reportResult;
    private SingleLiveEvent<Integer> errorEvent;

    @Inject
    public ReportBookingViewModel(BookingRepository repository) {
        this.repository = repository;
        request = new ReportBookingRequest();

        reasonsResult = new MediatorLiveData<>();
        reportResult = new MediatorLiveData<>();
        errorEvent = new SingleLiveEvent<>();

        // -1 marks that no reason has been chosen yet
        request.setReportProblemId(-1);

    }

    private void onReasonsResult(DataSource<GetReportBookingResponse> dataSource) {
        getIsLoading().setValue(false);
        // setValue delivers the result synchronously on the main thread, where MediatorLiveData
        // source callbacks run.
        reasonsResult.setValue(dataSource);
    }

    private void onReportResult(DataSource<BaseResponse> dataSource) {
        getIsLoading().setValue(false);
        reportResult.setValue(dataSource);
    }

    LiveData<DataSource<GetReportBookingResponse>> getReasonsResult() {
        return reasonsResult;
    }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    LiveData<DataSource<BaseResponse>> getReportResult() {return reportResult;}

    /**
     * -1 is the value set in the constructor, so this check is true until onReasonSelected stores
     * a real reason id.
     */
    public void validateAndSubmit() {

        if (request.getReportProblemId() == -1) {
            errorEvent.setValue(19);
            return;
        }

        submitReport();
    }


    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    /**
     * Called by the activity during setup. Each call adds the repository's new LiveData as another
     * source of reasonsResult.
     */
    void fetchReportReasons() {
        getIsLoading().setValue(true);
        LiveData<DataSource<GetReportBookingResponse>> result = repository.getReportingReasons();
        reasonsResult.addSource(result, this::onReasonsResult);
    }

    /**
     * Sends the request with whatever booking id, reason id and comment it holds at this moment.
     */
    private void submitReport() {
        getIsLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> result = repository.reportBooking(request);
        reportResult.addSource(result, this::onReportResult);
    }

    public void setComment(CharSequence comment) {
        request.setReportComment(comment.toString());


    }


}
