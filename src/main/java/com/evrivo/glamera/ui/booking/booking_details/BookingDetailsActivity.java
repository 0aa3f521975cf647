/*
 * Loads one booking by the id in its intent and shows it. The view model forwards the repository's
 * DataSource to onBookingLoaded, which binds the booking, fills the services and packages lists
 * behind two BookingItemsAdapter instances and sets the view state. Edit turns the loaded booking
 * and those lists into a CreateBooking and opens the provider screen for editing, so it relies on
 * a successful load having filled them first. Back goes home instead of to the previous screen
 * when the intent says it came from a notification.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.BookingItem;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.response.BookingDetailsResponse;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.IntentExtras;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BaseActivity;
import binding.BookingDetailsBinding;

/**
 * One of the client's bookings: provider, date and time, the booked services and packages, the
 * total and what is paid. Edit opens the provider with the booking's items chosen, to change them
 * and send the change through booking step two.
 */
public class BookingDetailsActivity extends BaseActivity<BookingDetailsBinding, BookingDetailsViewModel> {

    /**
     * Intent extra read in setupViews; a missing extra counts as false.
     */
    private static final String KEY_FROM_NOTIFICATION = "fromNotification";
    /** An edit of the booking's items, as booking step two reads editBookingType. */
    private static final int EDIT_BOOKING_ITEMS = 1;

    /** Set by the injector. */
    @Inject
    AppPreferences appPreferences;

    /**
     * Filled from the loaded booking and shown by the services adapter; editBooking reads them
     * back.
     */
    private final List<BookingItem> services = new ArrayList<>();
    private final List<BookingItem> packages = new ArrayList<>();
    /**
     * Null until a successful load; editBooking and toSubTag read it.
     */
    private Booking booking;
    private boolean fromNotification;

    /**
     * fromNotification: opened from a notification, so back leads home rather than to a screen
     * of the app.
     */
    public static Intent newIntent(Context context, int bookingId, boolean fromNotification) {
        Intent intent = new Intent(context, BookingDetailsActivity.class);
        intent.putExtra(IntentExtras.BOOKING_ID, bookingId);
        intent.putExtra(KEY_FROM_NOTIFICATION, fromNotification);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_details;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public BookingDetailsViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BookingDetailsViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The included state layout has a binding of its own, so it is given the view model here,
        // after super.bindViewModel.
        getBinding().stateInclude.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getBookingResult().observe(this, this::onBookingLoaded);
    }

    @Override
    protected void setupViews() {
        showToolbar(getBinding().toolbarInclude, R.string.booking_details);
        // Read before the booking loads, so back follows it even while loading or after a failure.
        fromNotification = getIntent().getBooleanExtra(KEY_FROM_NOTIFICATION, false);
        RecyclerViewUtils.setupRecyclerView(getBinding().servicesRecyclerView, true);
        RecyclerViewUtils.setupRecyclerView(getBinding().packagesRecyclerView, true);
        getBinding().editButton.setOnClickListener(v -> editBooking());
        // A missing id becomes 0 and is still sent to loadBooking.
        getViewModel().loadBooking(getIntent().getIntExtra(IntentExtras.BOOKING_ID, 0));
    }

    private void onBookingLoaded(DataSource<BookingDetailsResponse> dataSource) {
        // A SUCCESS without data is treated like a failure.
        if (dataSource.status != DataSource.Status.SUCCESS || dataSource.data == null) {
            handleError(dataSource);
            // NO_INTERNET gives state 4, and every other failure, a data-less SUCCESS included,
            // gives 3. loadBooking set 1, and a shown booking sets 2.
            getViewModel().setViewState(dataSource.status == DataSource.Status.NO_INTERNET ? 4 : 3);
            return;
        }
        booking = dataSource.data.getResult();
        getBinding().setBooking(booking);
        // Cleared before refilling, so a second delivery does not add the items twice; a null list
        // from the booking leaves it empty.
        services.clear();
        if (booking.getServices() != null) {
            services.addAll(booking.getServices());
        }
        packages.clear();
        if (booking.getPackages() != null) {
            packages.addAll(booking.getPackages());
        }
        // New adapters are built on each load, each with the booking's currency for every row.
        getBinding().servicesRecyclerView.setAdapter(new BookingItemsAdapter(services,
                R.layout.item_booking_details_service, booking.getCurrency()));
        getBinding().packagesRecyclerView.setAdapter(new BookingItemsAdapter(packages,
                R.layout.item_booking_details_package, booking.getCurrency()));
        getBinding().detailsLayout.setVisibility(View.VISIBLE);
        // The edit button is made visible only here, after booking and both lists are filled.
        getBinding().editButton.setVisibility(View.VISIBLE);
        getViewModel().setViewState(2);
    }

    /**
     * The booking as booking step two changes it: its provider, date, time, place, items and what
     * is paid; the client picks the payment method again.
     */
    private void editBooking() {
        CreateBooking createBooking = new CreateBooking();
        createBooking.setEditBookingType(EDIT_BOOKING_ITEMS);
        createBooking.setBookingID(booking.getId());
        createBooking.setBookingPaidAmount(booking.getPaidAmount());
        createBooking.setProviderID(booking.getAccountSetupId());
        createBooking.setCompanyID(booking.getCompanyId());
        createBooking.setProviderName(booking.getSiteName());
        createBooking.setProviderAddress(booking.getAddress());
        createBooking.setProviderImage(booking.getImagePath());
        createBooking.setCurrency(booking.getCurrency());
        createBooking.setAmount(booking.getTotalAmount());
        // Only a doneInHome value of 2 maps to true; every other value maps to false.
        createBooking.setDoneInHome(booking.getDoneInHome() == 2);
        createBooking.setBookingDate(booking.getDate());
        createBooking.setFormattedDate(booking.getDateFormatted());
        createBooking.setBookingTime24Format(booking.getTime());
        createBooking.setBookingTime12Format(booking.getTimeFormatted());
        // Unlike the other fields, the employee is not taken from the booking but set to -1, as
        // the payment method is.
        createBooking.setEmployeeID(-1);
        createBooking.setPaymentMethod(-1);
        List<ProviderSubTag> subTags = new ArrayList<>();
        // Services come first and packages after, each built by toSubTag with its isPackage flag.
        for (BookingItem service : services) {
            subTags.add(toSubTag(service, false));
        }
        for (BookingItem pack : packages) {
            subTags.add(toSubTag(pack, true));
        }
        createBooking.setSubTags(subTags);
        ProviderDetailsActivity.startForEdit(this, createBooking);
    }

    private ProviderSubTag toSubTag(BookingItem item, boolean isPackage) {
        ProviderSubTag subTag = new ProviderSubTag();
        subTag.setId(item.getId());
        subTag.setBookingServiceId(item.getBookingServiceId());
        subTag.setProviderID(booking.getAccountSetupId());
        subTag.setProviderName(booking.getSiteName());
        subTag.setTitle(item.getName());
        subTag.setPrice(item.getPrice());
        // The booked price is used for both the price and the price after offer, so the two are
        // equal for an edited item.
        subTag.setNewPriceAfterOffer(item.getPrice());
        subTag.setOfferSettingID(item.getOfferSettingID());
        subTag.setCurrency(booking.getCurrency());
        subTag.setIsPackage(isPackage);
        subTag.setSelected(true);
        return subTag;
    }

    @Override
    public void onBackPressed() {
        // Only the notification path starts home; otherwise the default back handling runs.
        if (fromNotification) {
            HomeActivity.start(this);
        } else {
            super.onBackPressed();
        }
    }
}
