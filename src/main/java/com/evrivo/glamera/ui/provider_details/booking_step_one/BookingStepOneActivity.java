/*
 * Booking step one. setupViews unwraps the CreateBooking from the intent, builds the day row and
 * the time grid over lists the activity owns, and asks the view model for the provider's days.
 * When the days arrive, the first is selected and its times shown. Taps on days and times come
 * back from the adapters, and the activity sets the highlight itself. The next button copies the
 * chosen day's date and the chosen time into the same CreateBooking and starts step two with it.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.BookingDay;
import com.evrivo.glamera.data.model.api.BookingTime;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingDaysResponse;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import analytics.AnalyticsTracker;
import base.BaseActivity;
import binding.BookingStepOneBinding;

/**
 * Booking step one: the client picks one of the days the provider offers (in the salon or at home,
 * as the booking says) and one of that day's free times, then goes on to step two with them.
 */
public class BookingStepOneActivity extends BaseActivity<BookingStepOneBinding, BookingStepOneViewModel>
        implements BookingDaysAdapter.Listener, BookingTimesAdapter.Listener {

    /**
     * Used both as the intent extra's key and as the parcelable's key inside that bundle.
     */
    private static final String KEY_CREATE_BOOKING = "createBooking";

    /** Set by the injector, as on the other booking screens. */
    @Inject
    AppPreferences appPreferences;
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * The adapters are built over these lists, which the activity clears and refills in place
     * instead of replacing.
     */
    private final List<BookingDay> days = new ArrayList<>();
    private final List<BookingTime> times = new ArrayList<>();
    private BookingDaysAdapter daysAdapter;
    private BookingTimesAdapter timesAdapter;
    /**
     * Unwrapped in setupViews and filled in by goToStepTwo before it is passed on.
     */
    private CreateBooking booking;

    /**
     * The booking travels in a bundle under "createBooking", as step two reads it.
     */
    public static void start(Activity activity, CreateBooking createBooking) {
        Intent intent = new Intent(activity, BookingStepOneActivity.class);
        Bundle bundle = new Bundle();
        // Parceler wraps the booking into a Parcelable so it fits in the bundle; setupViews
        // unwraps it with the same key.
        bundle.putParcelable(KEY_CREATE_BOOKING, Parcels.wrap(createBooking));
        intent.putExtra(KEY_CREATE_BOOKING, bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_step_one;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public BookingStepOneViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BookingStepOneViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().stateInclude.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getBookingDaysResult().observe(this, this::onBookingDaysLoaded);
    }

    @Override
    protected void setupViews() {
        showToolbar(getBinding().toolbarInclude, R.string.choose_date_time);
        getBinding().toolbarInclude.toolbarSubtitle.setText(getString(R.string.step_one));
        Bundle bundle = getIntent().getBundleExtra(KEY_CREATE_BOOKING);
        // Expects the bundle that start puts in the intent; an intent built any other way carries
        // no such extra.
        booking = Parcels.unwrap(bundle.getParcelable(KEY_CREATE_BOOKING));
        RecyclerViewUtils.setupRecyclerView(getBinding().daysRecyclerView, false);
        daysAdapter = new BookingDaysAdapter(days, this);
        getBinding().daysRecyclerView.setAdapter(daysAdapter);
        RecyclerViewUtils.setupGrid(getBinding().timesRecyclerView, 3, true);
        timesAdapter = new BookingTimesAdapter(times, this);
        getBinding().timesRecyclerView.setAdapter(timesAdapter);
        getBinding().nextButton.setOnClickListener(v -> goToStepTwo());
        // The booking's in-home flag, together with its provider id, decides which days are asked
        // for.
        getViewModel().loadBookingDays(booking.getProviderID(), booking.isDoneInHome());
    }

    private void onBookingDaysLoaded(DataSource<BookingDaysResponse> dataSource) {
        // A success with no body is handled like a failure: NO_INTERNET gives state 4, any other
        // status gives 3.
        if (dataSource.status != DataSource.Status.SUCCESS || dataSource.data == null) {
            handleError(dataSource);
            getViewModel().setViewState(dataSource.status == DataSource.Status.NO_INTERNET ? 4 : 3);
            return;
        }
        days.clear();
        days.addAll(dataSource.data.getResult());
        // The old highlight is cleared because the refilled list can be shorter or different, and
        // a kept position would point at the wrong day.
        daysAdapter.setSelectedPosition(-1);
        getViewModel().setViewState(days.isEmpty() ? 3 : 2);
        if (!days.isEmpty()) {
            // For example, if five days arrive, state 2 is set and day 0 is selected with its
            // times. If none arrive, state 3 is set and nothing is selected, so the next button
            // shows the select-date message.
            onDaySelected(0);
        }
    }

    /**
     * Shows the chosen day's free times; a time chosen for another day is dropped.
     */
    @Override
    public void onDaySelected(int position) {
        daysAdapter.setSelectedPosition(position);
        times.clear();
        // A day without a times list leaves the grid empty instead of failing.
        if (days.get(position).getTimes() != null) {
            times.addAll(days.get(position).getTimes());
        }
        // Besides dropping the old time, this triggers the times adapter's notifyDataSetChanged,
        // which redraws the grid after the list was refilled.
        timesAdapter.setSelectedPosition(-1);
    }

    @Override
    public void onTimeSelected(int position) {
        timesAdapter.setSelectedPosition(position);
    }

    private void goToStepTwo() {
        // The day is checked first, so with neither chosen only the select-date message shows.
        if (daysAdapter.getSelectedPosition() == -1) {
            showError(getString(R.string.select_date));
            return;
        }
        if (timesAdapter.getSelectedPosition() == -1) {
            showError(getString(R.string.select_time));
            return;
        }
        // Both positions are valid here: the checks above rule out -1, and each selection is reset
        // whenever its list is refilled.
        BookingDay day = days.get(daysAdapter.getSelectedPosition());
        BookingTime time = times.get(timesAdapter.getSelectedPosition());
        // Writes into the same CreateBooking each time, so going back and choosing again
        // overwrites the earlier date and time.
        booking.setBookingDate(day.getDate());
        booking.setFormattedDate(day.getFormattedDate());
        booking.setBookingTime24Format(time.getTime24Format());
        booking.setBookingTime12Format(time.getTime12Format());
        BookingStepTwoActivity.start(this, booking);
    }
}
