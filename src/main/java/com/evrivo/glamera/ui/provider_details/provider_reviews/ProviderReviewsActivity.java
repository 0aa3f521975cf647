/*
 * Shows the reviews screen for one provider. It reads the provider id from its intent and asks
 * ProviderReviewsViewModel to load that provider's reviews. It then reacts to the LiveData result
 * by filling the review list, the rating bars and the unrated booking to rate. A view-state number
 * set on the ViewModel decides which part of the layout shows, and the success and failure paths
 * each pick one. A rate-booking event from the ViewModel opens RateBookingActivity with the
 * unrated booking from the last successful response.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.utils.IntentExtras;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import appsflyer.AppsFlyerTracker;

import base.BaseActivity;

import firebase.FireBaseUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.binding.ProviderReviewsBinding;

import reviews.ReviewsAdapter;

public class ProviderReviewsActivity extends BaseActivity<ProviderReviewsBinding, ProviderReviewsViewModel> {

    /**
     * Package-private so that ProviderReviewsMembersInjector, in the same package, can assign it.
     * logScreenView reads the country code from it.
     */
    AppPreferences preferences;

    /**
     * The adapter starts from this empty list, and loaded comments reach it through updateReviews
     * rather than through this field.
     */
    private List<ProviderReview> reviews = new ArrayList<>();

    private ReviewsAdapter adapter;

    private int providerId;

    /**
     * Starts as an empty Booking so openRateBooking always has an object, even when no response
     * has supplied an unrated booking.
     */
    private Booking booking = new Booking();

    @Override
    protected void setupViews() {
        // Order matters here: the provider id must be read before loadReviews sends it, and the
        // adapter must exist before a response reaches showComments.
        setupToolbar();
        showEmptyMessage();
        readIntentExtras();
        setupRecyclerView();
        loadReviews();
    }

    private void readIntentExtras() {
         // A missing extra reads as 0, and that 0 is then sent as the provider id.
         providerId = getIntent().getIntExtra(IntentExtras.EXTRA_PROVIDER_ID, 0);
    }

    private void setupRecyclerView() {
        RecyclerViewUtils.setupRecyclerView(getBinding().reviewsRecycler, true);

        adapter = new ReviewsAdapter(reviews);
        adapter.setHasStableIds(true);
        getBinding().reviewsRecycler.setAdapter(adapter);
    }

    private void loadReviews() {
        // State 1 is set before the request is made, so it stays on screen while the load is
        // pending.
        createViewModel().setViewState(1);
        createViewModel().loadProviderReviews(providerId);
    }

    @Override
    protected void observeViewModel() {
        createViewModel().getReviewsLiveData().observe(this, this::handleReviewsData);

        createViewModel().getRateBookingEvent().observe(this, this::onRateBookingClicked);
    }

    private void handleReviewsData(DataSource<ProviderReviewsResponse> dataSource) {
        if (dataSource.status == DataSource.Status.SUCCESS && dataSource.data != null) {
            // The last setViewState call wins. showComments picks 2 or 3, then showRankingSummary
            // may switch to 3. So a non-empty comment list with a summary of 0 users ends in state
            // 3.
            showComments(dataSource.data.getClientComments());

            showRankingSummary(dataSource.data.getRankingSummary());

            hideRankingIfNotAllowed(dataSource.data);
            // When the response carries no unrated booking, the previous booking stays.
            if (dataSource.data.getNotRatedBooking() != null) {
                booking = dataSource.data.getNotRatedBooking();
            }

            // Tracking is logged only after a successful load.
            logScreenView();

        } else {
            handleError(dataSource);
            // handleError runs for every failure; then state 4 is used for no connection and 3 for
            // any other status.
            if (dataSource.status == DataSource.Status.NO_INTERNET) {
                createViewModel().setViewState(4);
            } else {
                createViewModel().setViewState(3);
            }
        }
    }

    private void hideRankingIfNotAllowed(ProviderReviewsResponse response) {
        // This only hides the button; nothing in this file makes it visible again.
        if ( (!response.isAllowRank())) {
            getBinding().addReviewButton.setVisibility(View.GONE);
        }
    }


    private void onRateBookingClicked(Void aVoid) {
        openRateBooking();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }


    public static void start(Activity activity, int providerId) {
        Intent intent = new Intent(activity, ProviderReviewsActivity.class);
        intent.putExtra(IntentExtras.EXTRA_PROVIDER_ID, providerId);
        activity.startActivity(intent);
    }

    /**
     * Each field comes from the booking held at click time; if no response supplied one, these are
     * read from the default empty Booking.
     */
    private void openRateBooking() {
        RateBookingActivity.start(this, booking.getImagePath(), booking.getDateFormatted(),
                booking.getTimeFormatted(), booking.getSiteName(), booking.getId(),
                booking.getAccountSetupId());
    }

    /**
     * Both trackers get the id as text and as a one-element JSON-style array, e.g. id 42 gives
     * "42" and ["42"]. Only AppsFlyer also gets the country code from preferences.
     */
    private void logScreenView(){
         /*
        for tracking
        */
        AppsFlyerTracker.trackProvider(this, String.valueOf(providerId), "provider reviews", "[\""+String.valueOf(providerId)+"\"]", preferences.getCountryInfo().getCountryCode());
        FireBaseUtils.trackProvider(this, String.valueOf(providerId), "provider reviews", "[\""+String.valueOf(providerId)+"\"]");
    }

    private void showEmptyMessage() {
        // Sets the no-reviews text up front; whether it is visible depends on the view state.
        getBinding().statusInclude.messageText.setText(getResources().getString(R.string.no_reviews_yet));
    }


    private void showComments(List<ProviderReview> comments) {
        // A null or empty list sets state 3 and leaves the adapter's contents as they were.
        if (comments != null && !comments.isEmpty()) {
            createViewModel().setViewState(2);
            adapter.updateReviews(comments);
        } else {
            createViewModel().setViewState(3);

        }
    }

    private void showRankingSummary(OverallProviderReviews overallReviews) {
        // The bars fill only when a summary exists with a nonzero user count, and each bar gets
        // the raw count for its star level.
        if (overallReviews != null && overallReviews.getNoUsers() !=0) {
            getBinding().emptyStateInclude.setReviews(overallReviews);

            getBinding().emptyStateInclude.rank5Progress.setProgress(overallReviews.getRankCount5());
            getBinding().emptyStateInclude.rank4Progress.setProgress(overallReviews.getRankCount4());
            getBinding().emptyStateInclude.rank3Progress.setProgress(overallReviews.getRankCount3());
            getBinding().emptyStateInclude.rank2Progress.setProgress(overallReviews.getRankCount2());
            getBinding().emptyStateInclude.rank1Progress.setProgress(overallReviews.getRankCount1());

        }else{
            createViewModel().setViewState(3);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarInclude.toolbar);
        setTitle("");
        getBinding().toolbarInclude.toolbarTitle.setText(getResources().getString(R.string.reviews));

        getBinding().toolbarInclude.backButton.setOnClickListener(view -> onBackClicked(view));

    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Exposes the ViewModel to the layout, with this activity as lifecycle owner so bound
        // LiveData values update. The status include gets the same ViewModel for its view-state
        // display.
        getBinding().setProviderReviewsViewModel(createViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().statusInclude.setViewModel(createViewModel());
    }

    @Override
    public ProviderReviewsViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so repeated
        // calls share one ViewModel and its LiveData.
        return new ViewModelProvider(this, viewModelFactory).get(ProviderReviewsViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_reviews;
    }

}
