/*
 * Runs the second booking step: the user reviews the chosen services, picks a payment method, and
 * can add a promo code, note or address before the booking is created or edited. A CreateBooking
 * arrives wrapped in a bundle extra and is held in the booking field. Every user action changes
 * that object and most then call refreshBookingView, which rebinds it and recomputes the pay,
 * required and paid rows. Presenter LiveData events drive the buttons. Confirm runs
 * validateBooking, then proceedToPayment, then startPayment, which submits directly for cash or
 * starts an online payment whose callbacks call submitBooking. Edit types 1 and 2 charge only the
 * difference from the amount already paid.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.model.other.PaymentMethod;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.data.remote.response.CreateBookingResponse;
import com.evrivo.glamera.data.remote.response.GetWhatsAppNumberResponse;
import com.evrivo.glamera.data.remote.response.HyperPayPreparePaymentResponse;
import com.evrivo.glamera.data.remote.response.PromoCodeResponse;
import com.oppwa.mobile.connect.exception.PaymentError;
import com.evrivo.glamera.payment.hyper_pay.HyperPaySDK;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.add_note.AddBookingNotePopUp;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.utils.AppUtils;
import com.evrivo.glamera.utils.IntentExtras;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.RecyclerViewUtils;

import adjust.AdjustTracker;
import analytics.AnalyticsTracker;
import appsflyer.AppsFlyerTracker;
import base.BaseActivity;
import app.binding.BookingStepTwoBindingBase;
import checkout.CheckoutResult;
import checkout.PaymentCallback;
import checkout.PaymentOption;
import checkout.StcCustomer;
import checkout.StcPayRequest;
import org.parceler.Parcels;
import transaction.PaymentListener;
import userflow.UserFlowLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Implements the two adapter listeners and both payment callback interfaces, so list taps and
 * payment outcomes all come back to this activity. The adapter listeners are attached in onStart
 * and removed in onStop.
 */
public class BookingStepTwoActivity extends BaseActivity<BookingStepTwoBindingBase, BookingStepTwoPresenter> implements SubTagsAdapter.Listener, PaymentMethodsAdapter.Listener, PaymentListener, PaymentCallback {

    /**
     * The one mutable state every method reads and writes. It is set only by
     * loadBookingFromIntent, and all later setup steps read it, so the "createBooking" extra is
     * required.
     */
    private CreateBooking booking;
    private SubTagsAdapter subTagsAdapter;
    private PaymentMethodsAdapter paymentMethodsAdapter;
    /**
     * Adapter positions index straight into this list. Cash is always at position 0, which
     * setupPaymentMethodsList relies on for preselection, and the online methods follow at 1 and 2
     * only when online payment is accepted.
     */
    private List<PaymentMethod> paymentMethods = new ArrayList<>();
    @Inject
    AppPreferences appPreferences;
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Wraps the booking with Parcels inside a Bundle, using "createBooking" as the key for both
     * the bundle and the extra. loadBookingFromIntent and broadcastAddServices use the same
     * two-level layout, so the keys must stay in sync.
     */
    public static void start(Activity activity, CreateBooking createBooking) {
        Intent intent = new Intent(activity, BookingStepTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("createBooking", Parcels.wrap(createBooking));
        intent.putExtra("createBooking", bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setPresenter(getViewModel());
    }

    /**
     * Maps each presenter LiveData to one handler. The event streams carry Void, so the event
     * handlers ignore their argument and read everything from booking.
     */
    @Override
    protected void observeViewModel() {
        getViewModel().getWhatsAppNumberResult().observe(this, this::handleWhatsAppNumber);
        getViewModel().getPromoCodeResult().observe(this, this::handlePromoResult);
        getViewModel().getHyperPayPrepareResult().observe(this, this::handleHyperPayPrepared);
        getViewModel().getPaymentStatusResult().observe(this, this::handlePaymentReady);
        getViewModel().getCreateBookingResult().observe(this, this::handleBookingCreated);
        getViewModel().getOpenLocationEvent().observe(this, this::openProviderLocation);
        getViewModel().getAddServicesEvent().observe(this, this::navigateBackToProvider);
        getViewModel().getApplyPromoEvent().observe(this, this::applyPromoCode);
        getViewModel().getRemovePromoEvent().observe(this, this::removePromoCode);
        getViewModel().getSelectAddressEvent().observe(this, this::openAddressPicker);
        getViewModel().getAddNoteEvent().observe(this, this::openAddNote);
        getViewModel().getRemoveNoteEvent().observe(this, this::clearBookingNote);
        getViewModel().getRefreshPriceEvent().observe(this, this::onRefreshPriceRequested);
        getViewModel().getConfirmEvent().observe(this, this::onConfirmClicked);
    }

    /**
     * Order matters here. The booking must be loaded before the lists dereference it. The payment
     * list must be filled before its adapter is built. applyPromoOrRefresh comes last because it
     * either refreshes the view itself or leaves the refresh to the promo result handler.
     */
    @Override
    protected void setupViews() {
        setupToolbar();
        loadBookingFromIntent();
        setupSubTagsList();
        initPaymentMethods();
        setupPaymentMethodsList();
        applyPromoOrRefresh();
        trackCheckoutView();
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarInclude.toolbar);
        setTitle("");
        getBinding().toolbarInclude.backButton.setOnClickListener(this::onBackClicked);
        getBinding().toolbarInclude.toolbarTitle.setText(getResources().getString(R.string.review_and_confirm));
        getBinding().toolbarInclude.toolbarSubtitle.setText(getResources().getString(R.string.step_two));
    }

    /**
     * Tapping the already selected row returns early. Otherwise the chosen method's id and title
     * are copied into the booking; the title ("CASH", "VISA_MASTER" or "STC") later routes the
     * payment and picks the button label, which updatePaymentState redraws.
     */
    @Override
    public void onPaymentMethodSelected(PaymentMethod paymentMethod, int position) {
        if (paymentMethodsAdapter.getSelectedPosition() == position) {
            return;
        }
        paymentMethodsAdapter.setSelectedPosition(position);
        paymentMethodsAdapter.notifyDataSetChanged();
        booking.setPaymentMethod(paymentMethods.get(position).getId());
        booking.setPaymentMethodTitle(paymentMethods.get(position).getPaymentTitle());
        updatePaymentState();
    }

    @Override
    public void onPaymentError(@NonNull String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any status other than exactly "Cancelled" stores the returned reference number and submits
     * the booking. The reference is copied into the request by submitBooking as the ref number.
     */
    @Override
    public void onCheckoutResult(@NonNull CheckoutResult checkoutResult) {
        if (!Objects.equals(checkoutResult.getStatus(), "Cancelled")) {
            booking.setOnlinePaymentReferenceNumber(checkoutResult.getReferenceNumber());
            submitBooking();
        } else {
            Toast.makeText(this, getString(R.string.cancel), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both arguments are ignored. The booking is submitted with whatever online reference number
     * it already holds.
     */
    @Override
    public void onTransactionSuccess(String s, Object o) {
        submitBooking();
    }

    @Override
    public void onTransactionError(String provider, Object payload) {
        showError(getResources().getString(R.string.payment_error));
    }

    @Override
    public void onPaymentCancel() {
        Toast.makeText(this, getString(R.string.cancel), Toast.LENGTH_SHORT).show();
    }

    /**
     * Three request codes are handled. For 1023, an OK result shows the payment error only when
     * "request_result" is 199, and any non-OK result always shows it. For 242, only result code
     * 102 shows the error. For the address code, an OK result with a bundle replaces the address
     * and refreshes, which also reruns updatePaymentState.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1023) {
            if (resultCode == Activity.RESULT_OK) {
                int requestResult = data.getIntExtra("request_result", -1);
                if (requestResult == 199) {
                    showError(getResources().getString(R.string.payment_error));
                }
            } else {
                showError(getResources().getString(R.string.payment_error));
            }
        } else if (requestCode == 242) {
            if (resultCode == 102) {
                PaymentError checkoutResultError = data.getParcelableExtra("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR");
                showError(getResources().getString(R.string.payment_error));
            }
        } else if (requestCode == IntentExtras.ADDRESS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getBundleExtra(IntentExtras.USER_ADDRESS);
            if (bundle != null) {
                booking.setUserAddress(Parcels.unwrap(bundle.getParcelable(IntentExtras.USER_ADDRESS)));
                refreshBookingView();
            }
        }
    }

    /**
     * The listeners are attached before super.onStart. The null checks cover a start before
     * setupViews has created the adapters.
     */
    @Override
    protected void onStart() {
        if (subTagsAdapter != null) {
            subTagsAdapter.setListener(this);
        }
        if (paymentMethodsAdapter != null) {
            paymentMethodsAdapter.setListener(this);
        }
        super.onStart();
    }

    /**
     * Detaching the listeners means adapter callbacks stop reaching this activity while it is
     * stopped.
     */
    @Override
    protected void onStop() {
        if (subTagsAdapter != null) {
            subTagsAdapter.removeListener();
        }
        if (paymentMethodsAdapter != null) {
            paymentMethodsAdapter.removeListener();
        }
        super.onStop();
    }

    /**
     * Handles a return through a "glamera" scheme URI. The "id" query parameter (null when absent)
     * is passed together with the stored payment method id to checkPaymentStatus. The booking kept
     * in this instance supplies the method, because a new intent reuses the existing activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getScheme() != null && intent.getScheme().equals("glamera")) {
            if (intent.getData() != null) {
                String resourcePath = intent.getData().getQueryParameter("id");
                getViewModel().checkPaymentStatus(booking.getPaymentMethod(), resourcePath);
            }
        }
    }

    /**
     * Builds the service list from the booking's sub tags with stable ids. onSubTagRemoved edits
     * the booking's list by position and then calls notifyDataSetChanged on this adapter.
     */
    private void setupSubTagsList() {
        RecyclerViewUtils.setupRecyclerView(getBinding().rvServices, true);
        subTagsAdapter = new SubTagsAdapter(booking.getSubTags());
        subTagsAdapter.setHasStableIds(true);
        getBinding().rvServices.setAdapter(subTagsAdapter);
    }

    /**
     * Ids 1 to 3 are what booking.getPaymentMethod stores. The titles "CASH", "VISA_MASTER" and
     * "STC" are the strings compared in updateConfirmButton, buildTransactionPayments,
     * startPayment and startOnlinePayment. The list is only appended to and never cleared, so it
     * must be filled once.
     */
    private void initPaymentMethods() {
        paymentMethods.add(new PaymentMethod(1, getResources().getString(R.string.cash), "CASH", getResources().getDrawable(R.drawable.ic_cash)));
        if (booking.isAcceptOnlinePayment()) {
            paymentMethods.add(new PaymentMethod(2, getResources().getString(R.string.visa_mater), "VISA_MASTER", getResources().getDrawable(R.drawable.ic_tabs)));
            paymentMethods.add(new PaymentMethod(3, getResources().getString(R.string.stc), "STC", getResources().getDrawable(R.drawable.ic_stc_image)));
            appPreferences.getCountryInfo();
        }
    }

    /**
     * Only cash can be preselected from an existing title, at index 0. Any other title leaves -1,
     * meaning no row is selected, and booking.getPaymentMethod is not changed here.
     */
    private void setupPaymentMethodsList() {
        int selectedPosition = -1;
        if (booking.getPaymentMethodTitle() != null && !booking.getPaymentMethodTitle().isEmpty()) {
            if (booking.getPaymentMethodTitle().equals("CASH")) {
                selectedPosition = 0;
            }
        }

        RecyclerViewUtils.setupRecyclerView(getBinding().rvPaymentMethods, false);
        paymentMethodsAdapter = new PaymentMethodsAdapter(paymentMethods, selectedPosition);
        paymentMethodsAdapter.setHasStableIds(true);
        getBinding().rvPaymentMethods.setAdapter(paymentMethodsAdapter);
    }

    /**
     * The VAT label is rewritten only when the tax percentage is non-zero. It uses one decimal
     * place, so a tax of 15 gives the VAT string followed by "( 15.0% )".
     */
    private void loadBookingFromIntent() {
        Bundle bundle = getIntent().getBundleExtra("createBooking");
        if (bundle != null) {
            booking = Parcels.unwrap(bundle.getParcelable("createBooking"));
            if (booking.getPrecentageTax() != 0) {
                getBinding().tvVat.setText(getString(R.string.vat) + " ( " + String.format("%.1f", booking.getPrecentageTax()) + "% ) ");
            }
        }
    }

    /**
     * Nearly every change to the booking ends here: rebinding shows the new values, then
     * updatePaymentState recomputes the amounts and flags that submitBooking and isAmountValid
     * read.
     */
    private void refreshBookingView() {
        getBinding().setBooking(booking);
        updatePaymentState();
    }

    /**
     * Sets the button label, the row visibility and the edit payment flags. When editing with
     * nothing paid yet, the full total with tax is due; both promo branches do the same thing.
     * When something was paid, the due amount is the new amount (or the amount after promo) minus
     * the amount paid. A new booking always shows the total with tax and hides both amount rows.
     * Double.parseDouble throws NumberFormatException if the total-with-tax string is not numeric.
     */
    private void updatePaymentState() {
        if (booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) {
            if (booking.getBookingPaidAmount() == 0) { // first time to pay
                if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
                    updateConfirmButton(Double.parseDouble(booking.getTotalWithTaxAmount()));
                    booking.setRequirePaymentForEdit(true);
                    booking.setRequiredAmountForEdit(Double.parseDouble(booking.getTotalWithTaxAmount()));
                    showRequiredAmountRow(Double.parseDouble(booking.getTotalWithTaxAmount()));
                } else {
                    updateConfirmButton(Double.parseDouble(booking.getTotalWithTaxAmount()));
                    booking.setRequirePaymentForEdit(true);
                    booking.setRequiredAmountForEdit(Double.parseDouble(booking.getTotalWithTaxAmount()));
                    showRequiredAmountRow(Double.parseDouble(booking.getTotalWithTaxAmount()));
                }
                showPayRow();
                hidePaidAmountRow();
            } else {
                if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
                    // Example: an amount after promo of 200 with 150 paid gives 50, so the pay row
                    // shows, the button reads the pay label with "50.0", and 50 becomes the edit
                    // charge.
                    double requiredAmount = booking.getAmountAfterPromo() - booking.getBookingPaidAmount();
                    if (requiredAmount > 0) {
                        updateConfirmButton(requiredAmount);
                        showPayRow();
                        booking.setRequirePaymentForEdit(true);
                        booking.setRequiredAmountForEdit(requiredAmount);
                        showRequiredAmountRow(requiredAmount);
                        hidePaidAmountRow();
                    } else {
                        // This is the overpayment. For example, 150 paid against an amount after
                        // promo of 120 shows a paid row of 30.0. Nothing is charged, and the
                        // payment method check in validateBooking is skipped for this edit.
                        double paidAmount = booking.getBookingPaidAmount() - booking.getAmountAfterPromo();
                        getBinding().btnConfirmBooking.setText(getResources().getString(R.string.confirm));
                        hidePayRow();
                        booking.setRequirePaymentForEdit(false);
                        booking.setRequiredAmountForEdit(0);
                        hideRequiredAmountRow();
                        if (paidAmount != 0)
                            showPaidAmountRow(paidAmount);
                    }
                } else {
                    // Same calculation as the promo branch, but against the plain amount. For
                    // example, an amount of 80 with 100 paid gives -20, so this edit goes to the
                    // no-payment branch below.
                    double requiredAmount = booking.getAmount() - booking.getBookingPaidAmount();
                    if (requiredAmount > 0) {
                        updateConfirmButton(requiredAmount);
                        showPayRow();
                        booking.setRequirePaymentForEdit(true);
                        booking.setRequiredAmountForEdit(requiredAmount);
                        showRequiredAmountRow(requiredAmount);
                        hidePaidAmountRow();
                    } else {
                        double paidAmount = booking.getBookingPaidAmount() - booking.getAmount();
                        getBinding().btnConfirmBooking.setText(getResources().getString(R.string.confirm));
                        hidePayRow();
                        booking.setRequirePaymentForEdit(false);
                        booking.setRequiredAmountForEdit(0);
                        hideRequiredAmountRow();
                        if (paidAmount != 0) {
                            showPaidAmountRow(paidAmount);
                        }
                    }
                }
            }

        } else {
            updateConfirmButton(Double.parseDouble(booking.getTotalWithTaxAmount()));
            showPayRow();
            hideRequiredAmountRow();
            hidePaidAmountRow();
        }
    }

    /**
     * Only the exact title "CASH" shows the confirm label. Any other title, or no selection
     * (null), shows the pay label followed by the amount as Java prints a double, so 50 appears as
     * "50.0", and then the currency.
     */
    @SuppressLint("SetTextI18n")
    private void updateConfirmButton(double amount) {

        if (booking.getPaymentMethodTitle() != null && booking.getPaymentMethodTitle().equals("CASH"))
            getBinding().btnConfirmBooking.setText(getResources().getString(R.string.confirm_booking));
        else
            getBinding().btnConfirmBooking.setText(getResources().getString(R.string.pay) + " " + amount + " " + booking.getCurrency());
    }

    /**
     * Copies the booking into a request. Home service is sent as 2 and salon service as 0. The
     * date goes to either the custom date or the plain date, depending on AppUtils.isCustomDate.
     * Packages travel only as package ids. The client address id is read only for home service; on
     * the confirm path, validateBooking has already required an address with a non-zero id.
     */
    private void submitBooking() {
        CreateBookingRequest request = new CreateBookingRequest();
        request.setAccountSetupId(booking.getProviderID());
        request.setClientId(appPreferences.getLoggedInUser().getClientId());
        request.setEmployeeId(booking.getEmployeeID());
        request.setDoneInHome(booking.isDoneInHome() ? 2 : 0);
        if (AppUtils.isCustomDate(booking.getBookingDate()))
            request.setCustomeDate(booking.getBookingDate());
        else
            request.setDate(booking.getBookingDate());
        request.setTime(booking.getBookingTime24Format());
        request.setVirusFree(getBinding().cbVirusFree.isChecked());
        request.setComment(booking.getBookingNote());
        request.setBookingServices(buildBookingServices());
        request.setPackageIds(getPackageIds());
        request.setRefNumber(booking.getOnlinePaymentReferenceNumber());

        // Edits that need no extra payment send null transaction payments. Every other case sends
        // the single entry built below.
        if (booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) {
            if (booking.isRequirePaymentForEdit()) {
                request.setTransactionsPayments(buildTransactionPayments());
            } else {
                request.setTransactionsPayments(null);
            }
        } else {
            request.setTransactionsPayments(buildTransactionPayments());
        }
        request.setPromoCode(booking.getPromoCode());
        if (booking.isDoneInHome()) {
            request.setClientAddressId(booking.getUserAddress().getId());
        }

        // Edits carry the existing booking id and go to editBooking; new bookings go to
        // createBooking, whose result handleBookingCreated observes.
        if (booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) {
            request.setId(booking.getBookingID());
            getViewModel().editBooking(request);
        } else {
            getViewModel().createBooking(request);
        }
    }

    /**
     * Always returns exactly one entry. The type is 1 for "CASH" and 16 for "VISA_MASTER", "MADA"
     * or "STC", and stays 0 for any other title. A new booking charges the total with tax whether
     * or not a promo is set, because both branches produce the same value. An edit charges the
     * difference stored by updatePaymentState, so an edit with 50 due paid by "STC" yields one
     * payment of 50.0 with type 16.
     */
    private List<CreateBookingRequest.TransactionPayment> buildTransactionPayments() {
        int transactionPaymentType = 0;
        if (booking.getPaymentMethodTitle().equals("CASH")) {
            transactionPaymentType = 1;
        } else if (booking.getPaymentMethodTitle().equals("VISA_MASTER") || booking.getPaymentMethodTitle().equals("MADA") || booking.getPaymentMethodTitle().equals("STC")) {
            transactionPaymentType = 16;
        }

        List<CreateBookingRequest.TransactionPayment> list = new ArrayList<>();
        if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty() && booking.getEditBookingType() != 1 && booking.getEditBookingType() != 2) {
            list.add(new CreateBookingRequest.TransactionPayment(Double.parseDouble(booking.getTotalWithTaxAmount()), transactionPaymentType));
        } else {
            if (booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) {
                list.add(new CreateBookingRequest.TransactionPayment(booking.getRequiredAmountForEdit(), transactionPaymentType));
            } else {
                list.add(new CreateBookingRequest.TransactionPayment(Double.parseDouble(booking.getTotalWithTaxAmount()), transactionPaymentType));
            }
        }
        return list;
    }

    /**
     * Removes the row by position from the booking itself, then recomputes the amount and
     * broadcasts the changed booking so the "ACTION_ADD_NEW_SERVICES" receivers see the same
     * services.
     */
    @Override
    public void onSubTagRemoved(ProviderSubTag subTag, int position) {
        booking.getSubTags().remove(position);
        subTagsAdapter.notifyDataSetChanged();
        recalculateAmount();
        broadcastAddServices();
    }

    /**
     * Uses the same bundle layout as start. It is sent through LocalBroadcastManager, so only
     * receivers registered in this process get it.
     */
    private void broadcastAddServices() {
        Intent broadcastIntent = new Intent("ACTION_ADD_NEW_SERVICES");
        Bundle bundle = new Bundle();
        bundle.putParcelable("createBooking", Parcels.wrap(booking));
        broadcastIntent.putExtra("createBooking", bundle);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcastIntent);
    }

    /**
     * When a promo is present, the view is refreshed by handlePromoResult after validation
     * succeeds. For edits with nothing due, requestPromoValidation refreshes directly.
     */
    private void applyPromoOrRefresh() {
        if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
            requestPromoValidation(booking.getPromoCode());
        } else {
            refreshBookingView();
        }
    }

    /**
     * Packages and offers always count their price after offer. A plain service counts its offer
     * price only if it has an offer. Example: a package at 100 after offer, a service whose offer
     * price is 60, and a service at 50 with no offer sum to 210. Only the plain amount is set
     * here, not the total with tax.
     */
    private void recalculateAmount() {
        double totalAmount = 0;
        for (ProviderSubTag subTag : booking.getSubTags()) {
            if (subTag.isPackage() || subTag.isOffer()) {
                totalAmount += subTag.getNewPriceAfterOffer();
            } else {
                totalAmount += subTag.isServiceHaveOffer() ? subTag.getNewPriceAfterOffer() : subTag.getPrice();
            }
        }
        booking.setAmount(totalAmount);
        refreshBookingView();
        // Posting the promo check to the content layout queues it on the main thread, so it runs
        // after the rebinding above has finished.
        getBinding().layoutContent.post(this::reapplyPromoCode);
    }

    private void reapplyPromoCode() {
        if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
            requestPromoValidation(booking.getPromoCode());
        }
    }

    /**
     * An edit with payment due compares the due difference against the minimum. An edit with
     * nothing due always passes. A new booking compares the amount after promo when a code is set,
     * and the plain amount otherwise. With a minimum of 50, an amount after promo of 40 fails and
     * startPayment shows the minimum with the currency.
     */
    private boolean isAmountValid() {
        if (booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) {
            if (booking.isRequirePaymentForEdit()) {
                return booking.getRequiredAmountForEdit() >= booking.getMinBookingAmount();
            } else {
                return true;
            }
        } else {
            double totalAmount = booking.getPromoCode() != null && !booking.getPromoCode().isEmpty() ? booking.getAmountAfterPromo() : booking.getAmount();
            return totalAmount >= booking.getMinBookingAmount();
        }
    }

    /**
     * Both trackers receive the country code from preferences and the amount before tax and promo.
     */
    private void trackCheckoutView() {
        AppsFlyerTracker.trackCheckout(this, appPreferences.getCountryInfo().getCountryCode(), booking.getAmount());
        AdjustTracker.trackCheckout(this, appPreferences.getCountryInfo().getCountryCode(), booking.getAmount());
    }

    /**
     * Checks run in order and the first failure shows its error and stops. First, a new booking
     * with a zero amount (or a zero amount after promo when a code is set) is rejected as having
     * no services. Next, a payment method id of -1 is rejected, but for edits only when payment is
     * due. Last, home service needs an address with a non-zero id.
     */
    private void validateBooking() {
        if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
            if (!(booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) && booking.getAmountAfterPromo() == 0) {
                showError(getResources().getString(R.string.no_services_selected));
                return;
            }
        } else if (!(booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) && booking.getAmount() == 0) {
            showError(getResources().getString(R.string.no_services_selected));
            return;
        }

        if (booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) {
            if (booking.isRequirePaymentForEdit() && booking.getPaymentMethod() == -1) {
                showError(getResources().getString(R.string.empty_payment_method));
                return;
            }
        } else {
            if (booking.getPaymentMethod() == -1) {
                showError(getResources().getString(R.string.empty_payment_method));
                return;
            }
        }

        if (booking.isDoneInHome()) {
            if (booking.getUserAddress() == null || booking.getUserAddress().getId() == 0) {
                showError(getResources().getString(R.string.empty_address));
                return;
            }
        }

        proceedToPayment();
    }

    /**
     * Edits with nothing due skip both the minimum amount check and any payment, and are submitted
     * straight away.
     */
    private void proceedToPayment() {
        if (booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) {
            if (booking.isRequirePaymentForEdit()) {
                startPayment();
            } else {
                submitBooking();
            }
        } else {
            startPayment();
        }
    }

    /**
     * The minimum amount check applies to cash and online payments alike. Only the exact "CASH"
     * title bypasses the online flow.
     */
    private void startPayment() {
        if (isAmountValid()) {
            if (booking.getPaymentMethodTitle().equals("CASH")) {
                submitBooking();
            } else {
                startOnlinePayment(booking.getPaymentMethodTitle());
            }
        } else {
            showError(getResources().getString(R.string.order_amount_not_valid) + " " + booking.getMinBookingAmount() + " " + booking.getCurrency());
        }
    }

    /**
     * The amount is kept as a string and parsed back to a double. For edits it is the stored due
     * difference turned into text, such as "50.0"; for new bookings it is the total-with-tax
     * string. The cart description and id come from the first sub tag, so the list must not be
     * empty, or get(0) throws.
     */
    private void startOnlinePayment(String paymentMethod) {
        String merchantDescription = " Book Service - " + "SalonName: " + booking.getProviderName();
        String amount = "";
        if (booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) {
            amount = booking.getRequiredAmountForEdit() + "";
        } else {
            amount = booking.getTotalWithTaxAmount();
        }
        StcCustomer stcCustomer = new StcCustomer();
        stcCustomer.setName(appPreferences.getLoggedInUser().getName());

        // The currency "SAR" and the country "SA" are passed as fixed values, not taken from
        // booking.getCurrency(). The same customer object, holding only the logged-in user's name,
        // is used for both shipping and billing.
        StcPayRequest stcPayRequest = new StcPayRequest
                .Builder(Double.parseDouble(amount), "SAR", "SA")
                .setLanguage(getAppLanguage())
                .setCartDescription(booking.getSubTags().get(0).getTitle())
                .setCartId(booking.getSubTags().get(0).getId() + "")
                .setMerchantDescription(merchantDescription)
                .setShippingCustomer(stcCustomer)
                .setBillingCustomer(stcCustomer)
                .build();
        // "STC" opens the alternative payment flow limited to STC_PAY. Every other online title
        // opens card payment. The activity is passed as the callback, so outcomes return through
        // the PaymentCallback methods above.
        if (paymentMethod.equals("STC")) {
            List<PaymentOption> paymentTypes = new ArrayList<>();
            paymentTypes.add(PaymentOption.STC_PAY);
            stcPayRequest.startAlternativePayment(this, paymentTypes, this);
        } else {
            stcPayRequest.startCardPayment(this, this);
        }
    }

    /**
     * Picks the amount in this order: the amount after promo whenever a code is set (even for
     * edits), then the due difference for edits, then the plain amount. If building the JSON
     * fails, the error is printed and the event is still logged with whatever properties were
     * added.
     */
    private void logConfirmEvent() {
        double amount = 0;
        if (booking.getPromoCode() != null && !booking.getPromoCode().isEmpty()) {
            amount = booking.getAmountAfterPromo();
        } else {
            if (booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) {
                amount = booking.getRequiredAmountForEdit();
            } else {
                amount = booking.getAmount();
            }
        }

        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put(SocketContent.TOTAL_PRICE, amount);
            eventProperties.put(SocketContent.PAYMENT_TYPE, booking.getPaymentMethodTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserFlowLogger.log(appPreferences.getLoggedInUser().getUserId(), analyticsTracker, UserFlowActionTypes.CONFIRM_BOOKING_CLICKED, eventProperties);
    }

    /**
     * Called only after a successful create response. The booking id and the pre-tax amount are
     * sent as strings together with the sub tags and the country code.
     */
    private void trackBookingCreated(int bookingId) {
        AppsFlyerTracker.trackPurchase(this, bookingId + "", booking.getAmount() + "", booking.getSubTags(), appPreferences.getCountryInfo().getCountryCode());
        AdjustTracker.trackPurchase(this, bookingId + "", booking.getAmount() + "", booking.getSubTags(), appPreferences.getCountryInfo().getCountryCode(), 2);
    }

    /**
     * Validation sends the provider and company ids, the client id, the non-package service ids
     * and the pre-tax amount. An edit with nothing due skips the server call and only refreshes,
     * so the promo fields stay as they are.
     */
    private void requestPromoValidation(String promoCode) {
        if (booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) {
            if (booking.isRequirePaymentForEdit()) {
                getViewModel().validatePromoCode(booking.getProviderID(), booking.getCompanyID(), appPreferences.getLoggedInUser().getClientId(), getServiceIds(), promoCode, booking.getAmount());
            } else {
                refreshBookingView();
            }
        } else {
            getViewModel().validatePromoCode(booking.getProviderID(), booking.getCompanyID(), appPreferences.getLoggedInUser().getClientId(), getServiceIds(), promoCode, booking.getAmount());
        }
    }

    /**
     * This method and getPackageIds split the sub tags by isPackage, so together they list every
     * sub tag exactly once.
     */
    private List<Integer> getServiceIds() {
        List<Integer> serviceIds = new ArrayList<>();
        for (ProviderSubTag subTag : booking.getSubTags()) {
            if (!subTag.isPackage()) {
                serviceIds.add(subTag.getId());
            }
        }
        return serviceIds;
    }

    private List<Integer> getPackageIds() {
        List<Integer> packageIds = new ArrayList<>();
        for (ProviderSubTag subTag : booking.getSubTags()) {
            if (subTag.isPackage()) {
                packageIds.add(subTag.getId());
            }
        }
        return packageIds;
    }

    /**
     * Packages are left out here and sent through getPackageIds. For edits, each service also
     * carries its existing booking service id as the first argument.
     */
    private List<CreateBookingRequest.BookingService> buildBookingServices() {
        List<CreateBookingRequest.BookingService> bookingServices = new ArrayList<>();
        for (ProviderSubTag subTag : booking.getSubTags()) {
            if (booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) {
                if (!subTag.isPackage()) {
                    bookingServices.add(new CreateBookingRequest.BookingService(subTag.getBookingServiceId(), subTag.getId(), subTag.getOfferSettingID()));
                }
            } else {
                if (!subTag.isPackage()) {
                    bookingServices.add(new CreateBookingRequest.BookingService(subTag.getId(), subTag.getOfferSettingID()));
                }
            }
        }
        return bookingServices;
    }

    /**
     * Void event handlers ignore their argument; this one only opens the note dialog.
     */
    private void openAddNote(Void aVoid) {
        showNotePopUp();
    }

    /**
     * Clearing the note means setting it to an empty string, not null, before the rebind.
     */
    private void clearBookingNote(Void aVoid) {
        booking.setBookingNote("");
        refreshBookingView();
    }

    /**
     * Forwards the refresh event to the presenter; no booking field changes here.
     */
    private void onRefreshPriceRequested(Void aVoid) {
        requestPriceRefresh();
    }

    private void requestPriceRefresh() {
        getViewModel().refreshPrice();
    }

    private void onConfirmClicked(Void aVoid) {
        validateBooking();
    }

    /**
     * The dialog opens prefilled with the current note. Its listener writes the edited text back
     * through updateBookingNote, which rebinds the view.
     */
    private void showNotePopUp() {
        AddBookingNotePopUp addBookingNotePopUp = new AddBookingNotePopUp();
        addBookingNotePopUp.setActivity(this);
        addBookingNotePopUp.setNote(booking.getBookingNote());
        addBookingNotePopUp.setListener(this::updateBookingNote);
        addBookingNotePopUp.show(getSupportFragmentManager(), "addBookingNotePopUp");
    }

    private void updateBookingNote(String note) {
        booking.setBookingNote(note);
        refreshBookingView();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * An empty trimmed field only shows an error. Otherwise the previous promo is cleared first,
     * so if validation fails the booking is left with no promo. The typed code is then sent, and
     * the booking only gets the new code in handlePromoResult.
     */
    private void applyPromoCode(Void aVoid) {
        if (getBinding().etPromoCode.getText().toString().trim().isEmpty()) {
            showError(getResources().getString(R.string.empty_promo_code));
        } else {
            booking.setDiscountValue(0);
            booking.setDiscountType("");
            booking.setAmountAfterPromo(0);
            booking.setPromoCode("");
            requestPromoValidation(getBinding().etPromoCode.getText().toString().trim());
        }
    }

    /**
     * Resets the same four promo fields as applyPromoCode and also empties the input. The refresh
     * then makes updatePaymentState use the plain amount instead of the amount after promo.
     */
    private void removePromoCode(Void aVoid) {
        getBinding().etPromoCode.setText("");
        booking.setDiscountValue(0);
        booking.setDiscountType("");
        booking.setAmountAfterPromo(0);
        booking.setPromoCode("");
        refreshBookingView();
    }

    /**
     * The booking is broadcast first so the provider screen can pick up the current services. For
     * a new booking, CLEAR_TOP with SINGLE_TOP reuses an existing provider screen in the task and
     * removes everything above it. This activity finishes either way.
     */
    private void navigateBackToProvider(Void aVoid) {
        broadcastAddServices();
        if (booking.getEditBookingType() == 1 || booking.getEditBookingType() == 2) {
            ProviderDetailsActivity.startForEdit(this, booking);
        } else {
            startActivity(new Intent(this, ProviderDetailsActivity.class).putExtra(IntentExtras.PROVIDER_ID, booking.getProviderID())
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        finish();
    }

    /**
     * Opens the map at the provider's stored latitude and longitude.
     */
    private void openProviderLocation(Void aVoid) {
        MapUtils.openMap(this, booking.getProviderLat(), booking.getProviderLng());
    }

    /**
     * On success, the purchase is tracked and the confirm event logged before the success screen
     * opens with the returned booking id, date, time and provider name. This activity is not
     * finished here. Every other status goes to handleError.
     */
    private void handleBookingCreated(DataSource<CreateBookingResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) {
            trackBookingCreated(result.data.getResult().getId());
            logConfirmEvent();
            SuccessBookingActivity.start(this, result.data.getResult().getId(), booking.getFormattedDate(),
                    booking.getBookingTime12Format(), booking.getProviderName());
        } else {
            handleError(result);
        }
    }

    /**
     * Only a successful result with non-null data submits the booking; its content is never
     * inspected.
     */
    private void handlePaymentReady(DataSource<?> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            submitBooking();
        } else {
            handleError(result);
        }
    }

    /**
     * The prepared payment id from the result is handed to HyperPaySDK.payWithHyperPay; any
     * failure or missing data goes to handleError.
     */
    private void handleHyperPayPrepared(DataSource<HyperPayPreparePaymentResponse> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            HyperPaySDK.payWithHyperPay(this, result.data.getResult().getId());
        } else {
            handleError(result);
        }
    }

    /**
     * Stores the code and discount value returned by the server, sets the discount type to the
     * booking's currency, and takes the requested amount from the result as the amount after
     * promo. The refresh then recomputes the edit difference and the button from that amount.
     */
    private void handlePromoResult(DataSource<PromoCodeResponse> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            showMessage(result.message);
            booking.setPromoCode(result.data.getResult().getPromoCode());
            booking.setDiscountValue(result.data.getResult().getDiscountValue());
            booking.setDiscountType(booking.getCurrency());
            booking.setAmountAfterPromo(result.data.getResult().getRequestedAmount());

            refreshBookingView();
        } else {
            handleError(result);
        }
    }

    /**
     * Any status other than success, or success with no data, is ignored with no message.
     */
    private void handleWhatsAppNumber(DataSource<GetWhatsAppNumberResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) {
            if (result.data != null) {
                openWhatsApp(result.data.getResult().getValue());
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the named package is missing, which is how
     * installation is checked. The returned value is then parsed as a URI and opened with
     * ACTION_VIEW. Any other failure, such as no activity to handle it, shows the generic toast.
     */
    private void openWhatsApp(String phoneNumber) {
        try {
            PackageManager packageManager = getPackageManager();
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(phoneNumber));
            startActivity(intent);

        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (Exception e) {
            Toast.makeText(this, "some Thing wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * onActivityResult reads the chosen address when it comes back under
     * IntentExtras.ADDRESS_REQUEST_CODE with an OK result.
     */
    private void openAddressPicker(Void aVoid) {
        UserAddressesActivity.start(this, true);
    }

    /**
     * Shows the amount as Java prints a double followed by the currency, for example "50.0" and
     * then the currency.
     */
    @SuppressLint("SetTextI18n")
    private void showRequiredAmountRow(double amount) {
        getBinding().layoutRequiredAmount.setVisibility(View.VISIBLE);
        getBinding().tvRequiredAmount.setText(amount + " " + booking.getCurrency());
    }

    /**
     * Receives the overpayment from updatePaymentState, which calls this only when that value is
     * not zero.
     */
    @SuppressLint("SetTextI18n")
    private void showPaidAmountRow(double amount) {
        getBinding().layoutPaidAmount.setVisibility(View.VISIBLE);
        getBinding().tvPaidAmount.setText(amount + " " + booking.getCurrency());
    }

    private void hideRequiredAmountRow() {
        getBinding().layoutRequiredAmount.setVisibility(View.GONE);
    }

    private void hidePaidAmountRow() {
        getBinding().layoutPaidAmount.setVisibility(View.GONE);
    }

    private void showPayRow() {
        getBinding().layoutPayment.setVisibility(View.VISIBLE);
    }

    private void hidePayRow() {
        // The payment section is hidden only for edits with nothing due, which are submitted
        // without choosing a method.
        getBinding().layoutPayment.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_booking_step_two;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    /**
     * A new ViewModelProvider is built on each call, but it returns the instance stored for this
     * activity and class, so all observers and calls share one presenter.
     */
    @Override
    public BookingStepTwoPresenter getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BookingStepTwoPresenter.class);
    }
}
