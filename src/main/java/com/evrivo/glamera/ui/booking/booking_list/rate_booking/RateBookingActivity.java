/*
 * Screen where the user gives a star rating to a past booking and sends it. The starter method
 * packs the salon image path, date, time, salon name, booking id and ranked account setup id into
 * the intent. setupViews reads those extras back, fills the header and copies both ids into the
 * view model's request. The rating bar then writes each chosen value into that same request. The
 * view model checks and submits the request, and this activity only reacts to what it publishes:
 * an error code shows a message, and the rating result opens the success screen or switches the
 * view model to a failure view state.
 */
package com.evrivo.glamera.ui.booking.booking_list.rate_booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.BindingAdapters;
import com.evrivo.glamera.utils.IntentExtras;
import com.willy.ratingbar.BaseRatingBar;

import base.BaseActivity;

import binding.RateBookingBinding;

public class RateBookingActivity extends BaseActivity<RateBookingBinding, RateBookingViewModel> {
    private static String EXTRA_SALON_NAME = "KEY_SALON_NAME";
    private static String EXTRA_ACCOUNT_SETUP_ID = "KEY_ACCOUNT_SETUP_ID";
    private static String EXTRA_IMAGE_PATH = "KEY_IMAGE_PATH";
    private static String EXTRA_DATE = "KEY_DATE";
    private static String EXTRA_TIME = "KEY_TIME";
    private String date;
    private String time;
    private String salonName;
    private int bookingId;
    private int rankedAccountSetupId;
    private String imagePath;

    /**
     * A missing int extra reads as 0 and a missing string extra as null. The fields set here are
     * read later by populateHeader and bindBookingData, so this must run before them.
     */
    private void readIntentExtras() {
        bookingId = getIntent().getIntExtra(IntentExtras.EXTRA_ID, 0);
        rankedAccountSetupId = getIntent().getIntExtra(EXTRA_ACCOUNT_SETUP_ID, 0);
        salonName = getIntent().getStringExtra(EXTRA_SALON_NAME);
        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        date = getIntent().getStringExtra(EXTRA_DATE);
        time = getIntent().getStringExtra(EXTRA_TIME);

    }

    /**
     * Writes the ids into the request object held by the view model, so the later submission
     * carries them along with the rank and comment.
     */
    private void bindBookingData() {
        createViewModel().request.setBookingId(bookingId);
        createViewModel().request.setRankedAccountSetupId(rankedAccountSetupId);
    }

    /**
     * Only code 17 produces a message. Any other non-null code is ignored here.
     */
    private void handleRateErrorCode(Integer errorCode) {
        if (errorCode == null)
            return;

        // 17: submitted without choosing a rating
        if (errorCode == 17) {
            showMessage(getResources().getString(R.string.empty_rate));
            return;
        }
    }

    /**
     * A SUCCESS status with null data is not treated as success. It falls through to handleError
     * and then to view state 3, or 4 when the status is NO_INTERNET.
     */
    private void handleRateResponse(DataSource<BaseResponse> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            navigateToSuccess();
            return;
        }
        handleError(dataSource);


        // view state 4 is shown when offline, 3 for any other failure
        if (dataSource.status == DataSource.Status.NO_INTERNET) {
            createViewModel().setViewState(4);
        } else {
            createViewModel().setViewState(3);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Each key used here must match the one read in readIntentExtras. The booking id goes under
     * the shared IntentExtras.EXTRA_ID key, not a key of this class.
     */
    public static void start(Activity activity, String imagePath, String date, String time, String salonName, int bookingId, int rankedAccountSetupId) {
        Intent intent = new Intent(activity, RateBookingActivity.class);
        intent.putExtra(EXTRA_IMAGE_PATH, imagePath);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_TIME, time);
        intent.putExtra(EXTRA_SALON_NAME, salonName);
        intent.putExtra(IntentExtras.EXTRA_ID, bookingId);
        intent.putExtra(EXTRA_ACCOUNT_SETUP_ID, rankedAccountSetupId);
        activity.startActivity(intent);
    }

    private void navigateToSuccess() {
        ShowSuccessMessageActivity.start(this, 2);
    }

    /**
     * Runs on every rating change, including ones where fromUser is false, and stores the float
     * rating unchanged. A rating left at 0 makes validateAndSubmit raise code 17 instead of
     * submitting.
     */
    private void onRankChanged(BaseRatingBar baseRatingBar, float rating, boolean fromUser) {
        createViewModel().request.setRankVaue(rating);
    }

    private void populateHeader() {
        // Joins date, the localized "at" word and time with single spaces. For example, "Mon",
        // "at" and "5 PM" give "Mon at 5 PM". A missing extra shows up as the text "null".
        getBinding().bookingDateText.setText(date + " " + getResources().getString(R.string.at) + " " + time);
        BindingAdapters.loadImage(getBinding().salonImage, imagePath, null);
        getBinding().salonNameText.setText(salonName);
    }

    private void setupRatingBar() {
        getBinding().ratingBar.setOnRatingChangeListener(this::onRankChanged);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.titleText.setText(getResources().getString(R.string.rate));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void observeViewModel() {
        // Both observers use this activity as lifecycle owner, so results are delivered only while
        // it is at least started and are dropped once it is destroyed.
        createViewModel().getErrorEvent().observe(this, this::handleRateErrorCode);
        createViewModel().getRatingResult().observe(this, this::handleRateResponse);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        // The order matters: extras must be read before the header and request are filled from
        // them.
        setupToolbar();
        readIntentExtras();
        populateHeader();
        bindBookingData();
        setupRatingBar();
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate_booking;
    }

    @Override
    public RateBookingViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same RateBookingViewModel instance
        // on each call while the activity's store lives, including across configuration changes.
        return new ViewModelProvider(this, viewModelFactory).get(RateBookingViewModel.class);
    }
}
