/*
 * Shows the signed-in client's bookings in a pull-to-refresh list and opens details, rating or
 * reporting for a tapped booking. setupViews prepares the list and adapter, registers the refresh
 * receiver and starts the first load. Each load sets view state 1 and asks the view model. The
 * result comes back through onBookingsLoaded, which fills the adapter and sets state 2, 3 or 4. A
 * guest never reaches the view model: the load ends at once with state 3.
 */
package bookings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingsResponse;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import base.BaseFragment;
import binding.BookingTabsFragmentBinding;

/**
 * The bookings tab: the client's bookings, loaded again when pulled down and when the tab is
 * reselected (HomeActivity broadcasts "ACTION_REFRESH_BOOKINGS").
 */
public class BookingFragment extends BaseFragment<BookingTabsFragmentBinding, BookingViewModel>
        implements BookingsAdapter.BookingListener {

    @Inject
    AppPreferences appPreferences;

    private BookingsAdapter adapter;

    /**
     * Any broadcast on the registered action reloads the list; the intent's contents are not read.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadBookings();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_tabs;
    }

    @Override
    public int getBindingVariable() {
        // 17 is the variable the binding takes for the view model.
        return 17;
    }

    @Override
    public BookingViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this fragment on every call, so each
        // getViewModel() here refers to one view model.
        return new ViewModelProvider(this, viewModelFactory).get(BookingViewModel.class);
    }

    @Override
    protected void observeViewModel() {
        // Bound to the view's lifecycle, so results stop arriving once the view is destroyed.
        getViewModel().getBookingsResult().observe(getViewLifecycleOwner(), this::onBookingsLoaded);
    }

    @Override
    protected void setupViews() {
        RecyclerViewUtils.setupRecyclerView(getBinding().listLayout.recyclerView, true);
        adapter = new BookingsAdapter(new ArrayList<>(), this);
        getBinding().listLayout.recyclerView.setAdapter(adapter);
        // Pull-to-refresh runs the same path as the first load, including the guest check.
        getBinding().listLayout.swipeRefresh.setOnRefreshListener(this::loadBookings);
        // Registered here and removed in onDestroyView, so the receiver lives exactly as long as
        // the view.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver,
                new IntentFilter("ACTION_REFRESH_BOOKINGS"));
        loadBookings();
    }

    @Override
    public void onDestroyView() {
        // Removed before super, so a broadcast can no longer trigger a load once the view is going
        // away.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    /**
     * A guest has no bookings to load.
     */
    private void loadBookings() {
        if (!appPreferences.isLoggedIn()) {
            // Stops the swipe indicator here, because no result will come back to stop it.
            getBinding().listLayout.swipeRefresh.setRefreshing(false);
            getViewModel().setViewState(3);
            return;
        }
        // State 1 is set before the request, so the loading views show while it runs.
        getViewModel().setViewState(1);
        getViewModel().loadBookings();
    }

    private void onBookingsLoaded(DataSource<BookingsResponse> source) {
        // Stops the indicator on every outcome, success or failure.
        getBinding().listLayout.swipeRefresh.setRefreshing(false);
        if (source.status == DataSource.Status.SUCCESS && source.data != null) {
            adapter.setItems(source.data.getResult());
            // An empty list gives state 3 and one or more bookings give 2; for example, zero
            // results shows the empty message instead of a blank list.
            getViewModel().setViewState(source.data.getResult().isEmpty() ? 3 : 2);
        } else {
            handleError(source);
            // NO_INTERNET maps to 4; every other failure, and a success without data, maps to 3.
            getViewModel().setViewState(source.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    @Override
    public void onBookingClicked(Booking booking) {
        // The third argument to newIntent is always false from this tab.
        startActivity(BookingDetailsActivity.newIntent(requireContext(), booking.getId(), false));
    }

    @Override
    public void onRateClicked(Booking booking) {
        // All six values are read from the tapped booking and passed to the rate screen, together
        // with the activity.
        RateBookingActivity.start(requireActivity(), booking.getImagePath(), booking.getDateFormatted(),
                booking.getTimeFormatted(), booking.getSiteName(), booking.getId(), booking.getAccountSetupId());
    }

    @Override
    public void onReportClicked(Booking booking) {
        ReportBookingActivity.start(requireActivity(), booking.getId());
    }
}
