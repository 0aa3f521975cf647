/*
 * Screen where the user reports a problem with a booking by picking one reason from a fetched list
 * and sending it. On setup it reads the booking id into the view model's request, builds the
 * reasons list and asks the view model to fetch the reasons. Choosing a row marks it in the
 * adapter and stores the reason's id in the same request. Fetch results, submit results and
 * validation error codes all come back as LiveData that this activity observes. The adapter's
 * click listener is attached only between onStart and onStop.
 */
package com.evrivo.glamera.ui.booking.booking_list.report_booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.api.ReportBookingReasons;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetReportBookingResponse;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.IntentExtras;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import binding.ReportBookingBinding;

public class ReportBookingActivity extends BaseActivity<ReportBookingBinding,
        ReportBookingViewModel>
        implements ReportReasonsAdapter.OnReasonSelectedListener {

    private int bookingId;
    /**
     * The same list instance is given to the adapter, which keeps its own reference to it.
     */
    private List<ReportBookingReasons> reasons = new ArrayList<>();
    private ReportReasonsAdapter adapter;


    private void readIntentExtras() {
        bookingId = getIntent().getIntExtra(IntentExtras.EXTRA_ID, 0);
    }

    /**
     * The view state is set to 1 before the fetch starts. The result later arrives in
     * onReasonsLoaded, which moves to 2, 3 or 4.
     */
    private void requestReportReasons() {
        createViewModel().setViewState(1);
        createViewModel().fetchReportReasons();
    }

    /**
     * Writes the booking id into the shared request, so readIntentExtras must already have run.
     */
    private void bindBookingId() {
        createViewModel().request.setId(bookingId);
    }

    private void setupRecyclerView() {
        RecyclerViewUtils.setupRecyclerView(getBinding().reasonsList, true);
        adapter = new ReportReasonsAdapter(reasons);
        adapter.setHasStableIds(true);
        getBinding().reasonsList.setAdapter(adapter);
    }

    /**
     * Only code 19 shows a message. Any other non-null code is ignored.
     */
    private void handleReasonsErrorCode(Integer errorCode) {
        if (errorCode == null)
            return;


        // 19: submitted without choosing a reason
        if (errorCode == 19) {
            showMessage(getResources().getString(R.string.empty_reports_reason));
            return;
        }

    }

    /**
     * A successful fetch goes to showReasons. On failure, handleError runs first, then the view
     * state becomes 4 for NO_INTERNET and 3 otherwise. A SUCCESS with null data counts as a
     * failure.
     */
    private void onReasonsLoaded(DataSource<GetReportBookingResponse> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            showReasons(dataSource.data.getResult());
        } else {
            handleError(dataSource);

            if (dataSource.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setViewState(4);
            } else {
                createViewModel().setViewState(3);
            }
        }
    }

    /**
     * Same outcome rules as the reasons fetch, except that success opens the success screen.
     */
    private void handleReportResponse(DataSource<BaseResponse> dataSource) {

        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            showSuccessScreen();
            return;
        }

        handleError(dataSource);

        if (dataSource.status == DataSource.Status.NO_INTERNET) {
            createViewModel().setViewState(4);
        } else {
            createViewModel().setViewState(3);
        }

    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public static void start(Activity activity, int bookingId) {
        Intent intent = new Intent(activity, ReportBookingActivity.class);
        intent.putExtra(IntentExtras.EXTRA_ID, bookingId);
        activity.startActivity(intent);
    }

    private void showSuccessScreen() {
        ShowSuccessMessageActivity.start(this, 3);

    }

    /**
     * A null or empty list gets the same view state 3 as a failed fetch. Only a non-empty list is
     * handed to the adapter and switches to state 2.
     */
    private void showReasons(List<ReportBookingReasons> list) {
        if (list == null || list.isEmpty()) {
            createViewModel().setViewState(3);
            return;
        }

        adapter.setItems(list);
        createViewModel().setViewState(2);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.titleText.setText(getResources().getString(R.string.report));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onReasonSelected(ReportBookingReasons reason, int position) {
        adapter.selectReason(position);
        createViewModel().request.setReportProblemId(reason.getDbId());
    }

    @Override
    protected void observeViewModel() {
        createViewModel().getErrorEvent().observe(this, this::handleReasonsErrorCode);
        createViewModel().getReasonsResult().observe(this, this::onReasonsLoaded);
        createViewModel().getReportResult().observe(this, this::handleReportResponse);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        // The order matters: the id must be read before it is bound, and the adapter must exist
        // before the fetch, because showReasons calls adapter.setItems.
        setupToolbar();
        readIntentExtras();
        bindBookingId();
        setupRecyclerView();
        requestReportReasons();
    }

    @Override
    public ReportBookingViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ReportBookingViewModel.class);
    }

    @Override
    protected void onStart() {
        // The adapter is null until setupRecyclerView has run, hence the check.
        if (adapter != null) {
            adapter.setListener(this);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Detaching the listener in onStop means rows bound while the activity is stopped get a
        // null listener.
        if (adapter != null) {
            adapter.clearListener();
        }
        super.onStop();
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_booking;
    }


}
