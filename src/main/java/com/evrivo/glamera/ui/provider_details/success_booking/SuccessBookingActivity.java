/*
 * Confirmation screen shown after a booking. start packs the booking id, an already formatted
 * date, the time and the provider name into the intent, and setupViews reads them back to fill the
 * two texts. The booking id is the only state kept. Both the button and back lead to openBooking
 * with that id.
 */
package com.evrivo.glamera.ui.provider_details.success_booking;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.home.HomeActivity;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import base.BaseActivity;
import binding.SuccessBookingBinding;
import successbooking.SuccessBookingViewModel;

/**
 * Tells the client the booking is made: the provider, the date and the time. From here (the button
 * or back) the client goes home, to the bookings tab with this booking's details open.
 */
public class SuccessBookingActivity extends BaseActivity<SuccessBookingBinding, SuccessBookingViewModel> {

    /**
     * Extra keys shared by start and setupViews. A change must reach both, which these constants
     * ensure.
     */
    private static final String KEY_BOOKING_ID = "bookingId";
    private static final String KEY_DATE = "date";
    private static final String KEY_TIME = "time";
    private static final String KEY_PROVIDER_NAME = "providerName";

    /** Set by the injector, as on the other booking screens. */
    @Inject
    AppPreferences appPreferences;
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Read from the intent in setupViews. It is 0 if the extra is missing.
     */
    private int bookingId;

    public static void start(Activity activity, int bookingId, String formattedDate, String time, String providerName) {
        Intent intent = new Intent(activity, SuccessBookingActivity.class);
        intent.putExtra(KEY_BOOKING_ID, bookingId);
        intent.putExtra(KEY_DATE, formattedDate);
        intent.putExtra(KEY_TIME, time);
        intent.putExtra(KEY_PROVIDER_NAME, providerName);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success_booking;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public SuccessBookingViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SuccessBookingViewModel.class);
    }

    @Override
    protected void setupViews() {
        bookingId = getIntent().getIntExtra(KEY_BOOKING_ID, 0);
        getBinding().providerNameText.setText(getIntent().getStringExtra(KEY_PROVIDER_NAME));
        // Built as date + " " + the localized R.string.at + " " + time. A missing date or time
        // extra shows as the text null.
        getBinding().dateTimeText.setText(getIntent().getStringExtra(KEY_DATE) + " " + getString(R.string.at) + " "
                + getIntent().getStringExtra(KEY_TIME));
        getBinding().viewBookingButton.setOnClickListener(v -> openBooking());
    }

    @Override
    public void onBackPressed() {
        openBooking();
    }

    private void openBooking() {
        HomeActivity.startAfterBooking(this, bookingId);
    }
}
