/*
 * Hosts a three-page ViewPager (home, bookings, profile) that is switched from a bottom navigation
 * bar, with paging turned off through setPagingEnabled(false). setupViews runs a fixed order:
 * intent extras are read first, the push token is requested, fragments are built before the pager
 * adapter that holds them, and the nav listeners are attached before any posted tab selection, so
 * that selecting a menu item moves the pager. Deferred selections are posted to the navigation
 * view and run after the setup pass. Back presses share a static timestamp, so two presses within
 * two seconds send the task to the background.
 */
package com.evrivo.glamera.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evrivo.diva.R;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.utils.ActivityUtils;
import com.evrivo.glamera.utils.AppUtils;
import com.evrivo.glamera.utils.IntentExtras;
import com.evrivo.glamera.utils.TabPagerAdapter;

import base.BaseActivity;

import binding.HomeActivityBinding;

import bookings.BookingFragment;

import app.home.HomeFragment;

import profile.ProfileFragment;

import analytics.AnalyticsTracker;

import userflow.UserFlowLogger;

import org.json.JSONObject;

public class HomeActivity extends BaseActivity<HomeActivityBinding, HomeViewModel> {

    private HomeFragment homeFragment;
    private BookingFragment bookingFragment;
    private ProfileFragment profileFragment;

    /**
     * Booking id from the intent, 0 when absent; openBookingTab passes it to
     * BookingDetailsActivity.
     */
    private int bookingId;
    private int offerTagId;
    /**
     * Menu item id to select after setup; 0 means none, and selectPageById sets it back to 0 once
     * it is applied.
     */
    private int selectedPageId;
    private boolean afterBookingConfirmed;

    AppPreferences appPreferences;
    AnalyticsTracker tracker;

    /**
     * Static, so the time of the last back press is shared by every HomeActivity instance in the
     * process.
     */
    private static long lastBackPressTime;

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void setupViews() {
        // Must run first, because openBookingIfConfirmed and selectPendingPage read the fields it
        // fills.
        readIntentExtras();
        registerPushToken();
        // The fragments must exist before setupViewPager adds them to the adapter.
        initFragments();
        setupViewPager();
        // The listeners are attached before the posted selections below, so setSelectedItemId
        // there fires onNavItemSelected and switches the pager page.
        setupNavigation();
        openBookingIfConfirmed();
        initEmptyHook();
        selectPendingPage();
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public HomeViewModel getViewModel() {
        // ViewModelProvider keeps one HomeViewModel per activity scope, so repeated calls return
        // the same instance.
        return new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
    }

    /**
     * Activate the correct pending page
     */
    private void selectPendingPage() {
        if (selectedPageId != 0) {
            // Posting delays the selection until the navigation view runs its queued work, after
            // setupViews has returned.
            getBinding().bottomNavigation.post(this::selectPageById);
        }
    }

    /**
     * Activate page with id equal selectedPageId
     */
    private void selectPageById() {
        getBinding().bottomNavigation.setSelectedItemId(selectedPageId);
        // Reset so that the pending page is applied only once.
        selectedPageId = 0;
    }

    /**
     * Register FCM token
     */
    private void registerPushToken() {
        if (appPreferences.isTokenSentBefore()) {
            return;
        }
        // The token arrives asynchronously, and sendTokenToServer runs on completion whether the
        // fetch succeeded or failed.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(this::sendTokenToServer);
    }

    /**
     * Send FCM token to server to register
     *
     * @param task task that contain FCM token
     */
    private void sendTokenToServer(Task<String> task) {
        // A failed token fetch is dropped with no retry here; the next attempt happens only on a
        // later setupViews.
        if (!task.isSuccessful()) {
            return;
        }

        String token = task.getResult();

        PushDeviceTokenRequest pushTokenRequest = new PushDeviceTokenRequest();
        // Logged-out users register the device with a null user id.
        if (appPreferences.isLoggedIn()) {
            pushTokenRequest.setUserId(appPreferences.getLoggedInUser().getUserId());
        } else {
            pushTokenRequest.setUserId(null);
        }
        pushTokenRequest.setDeviceId(AppUtils.getDeviceId());
        pushTokenRequest.setToken(token);
        pushTokenRequest.setDeviceType("Android");
        pushTokenRequest.setDeviceVersion(AppUtils.getDeviceVersion());
        pushTokenRequest.setVersionCode(12);


        // The view model only attaches the request's LiveData, and its result is not read by this
        // activity.
        getViewModel().pushDeviceToken(pushTokenRequest);
    }

    /**
     * Setup view pager with adapter
     */
    private void setupViewPager() {
        getBinding().viewPager.setPagingEnabled(false);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(homeFragment, getString(R.string.home));
        adapter.addFragment(bookingFragment, getString(R.string.booking));
        adapter.addFragment(profileFragment, getString(R.string.profile));

        getBinding().viewPager.setAdapter(adapter);
        // With three pages the limit is 2, so every fragment stays alive off screen and keeps its
        // state when tabs switch.
        getBinding().viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
    }

    /**
     * Setup listeners for nav bar
     */
    private void setupNavigation() {
        getBinding().bottomNavigation.setOnNavigationItemSelectedListener(this::onNavItemSelected);
        getBinding().bottomNavigation.setOnNavigationItemReselectedListener(this::onNavItemReselected);
    }

    /**
     * Create fragments and keep them in memory
     */
    private void initFragments() {
        homeFragment = HomeFragment.newInstance(this);
        bookingFragment = new BookingFragment();
        profileFragment = new ProfileFragment();
    }

    /**
     * Read extras passed to this activity by other activities to navigate to first view
     */
    private void readIntentExtras() {
        // These keys must match the ones the static start methods below put into the intent.
        afterBookingConfirmed = getIntent().getBooleanExtra("afterBookingConfirmed", false);
        bookingId = getIntent().getIntExtra(IntentExtras.BOOKING_ID, 0);
        offerTagId = getIntent().getIntExtra("offerTagID", 0);
        selectedPageId = getIntent().getIntExtra("selectedPageID", 0);
    }

    /**
     * Post navigation to booking if coming from confirm booking screen
     */
    private void openBookingIfConfirmed() {
        if (afterBookingConfirmed) {
            postOpenBookingTab();
        }
    }

    /**
     * Opens booking tab with selected id
     */
    private void openBookingTab() {
        // Selecting the booking item runs onNavItemSelected, which shows page 1, and then the
        // details screen for bookingId opens on top.
        getBinding().bottomNavigation.setSelectedItemId(R.id.nav_booking);
        startActivity(BookingDetailsActivity.newIntent(this, bookingId, false));
    }

    /**
     * Trigger opening bookings tab
     */
    private void postOpenBookingTab() {
        getBinding().bottomNavigation.post(this::openBookingTab);
    }

    private void initEmptyHook() {
    }

    @Override
    public void onBackPressed() {
        // Example: the first press at 10000 ms, with a stored 0, fails 2000 > 10000 and only shows
        // the message. A second press at 11500 ms passes 12000 > 11500 and closes the session.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            logCloseSession();
            // Passing true backgrounds the whole task instead of finishing this activity.
            moveTaskToBack(true);
        } else {
            showMessage(getResources().getString(R.string.press_again_to_exit));
        }
        // Updated on both paths, so each press restarts the two-second window.
        lastBackPressTime = System.currentTimeMillis();
    }

    private void logCloseSession() {
        // Logs a close-session event for the logged-in user with an empty JSON payload.
        UserFlowLogger.log(
                appPreferences.getLoggedInUser().getUserId(),
                tracker,
                UserFlowActionTypes.CLOSE_SESSION,
                new JSONObject()
        );
    }

    /**
     * Navigate to new page
     *
     * @param item clicked item
     * @return always true
     */
    private boolean onNavItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Menu ids map to pager indexes 0, 1 and 2 in the order setupViewPager added the
        // fragments. Passing false switches pages without a smooth scroll.
        if (id == R.id.nav_main) {
            ActivityUtils.hideKeyboard(this);
            getBinding().viewPager.setCurrentItem(0, false);
        } else if (id == R.id.nav_booking) {
            ActivityUtils.hideKeyboard(this);
            getBinding().viewPager.setCurrentItem(1, false);
        } else if (id == R.id.nav_profile) {
            ActivityUtils.hideKeyboard(this);
            getBinding().viewPager.setCurrentItem(2, false);
        }
        // Returning true for every id, known or not, lets the bar mark the tapped item as
        // selected.
        return true;
    }

    private void onNavItemReselected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_main) {
            homeFragment.onTabReselected();
        } else if (id == R.id.nav_booking) {
            // The bookings refresh goes out as an in-process local broadcast, so any receiver
            // registered for this action reacts.
            Intent intent = new Intent("ACTION_REFRESH_BOOKINGS");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        } else if (id == R.id.nav_profile) {
            profileFragment.onTabReselected();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only successful results for the home request code reach HomeFragment; all others stop at
        // the super call.
        if (requestCode == IntentExtras.HOME_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            homeFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Pass user to home activity
     *
     * @param activity starting activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        // CLEAR_TOP removes the activities above an existing HomeActivity in the task, and the
        // caller then finishes itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void startAfterBooking(Activity activity, final int bookingId) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Together with the booking id, this flag makes openBookingIfConfirmed select the bookings
        // tab and open the booking details.
        intent.putExtra("afterBookingConfirmed", true);
        intent.putExtra(IntentExtras.BOOKING_ID, bookingId);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void startWithOffer(Activity activity, final int offerId) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Stored under the key that readIntentExtras reads into offerTagId.
        intent.putExtra("offerTagID", offerId);
        activity.startActivity(intent);
        activity.finish();
    }


}
