/*
 * Runs the book-consultation screen. Each user action reaches BookConsultationViewModel, which
 * fires a matching one-shot event, and this activity observes that event and turns it into a UI
 * change or navigation. Three option buttons are styled so that one at a time looks chosen. Two
 * radios choose between the profile's phone number and a number entered in
 * AddConsultationPhoneNumberPopUp. A date-time event opens ConsultationDateTimeActivity.
 * setupViews fills in the toolbar, the phone section and the bound expert.
 */
package com.evrivo.glamera.ui.profile.consultations.book_consultation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.ConsultationExpert;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.add_phone_number.AddConsultationPhoneNumberPopUp;
import com.evrivo.glamera.ui.profile.consultations.book_consultation.consultation_date_time.ConsultationDateTimeActivity;


import base.BaseActivity;

import databinding.ActivityBookConsultationBinding;

public class BookConsultationActivity extends BaseActivity<ActivityBookConsultationBinding,
        BookConsultationViewModel> {

    /**
     * Assigned by BookConsultationActivityMembersInjector; it is package-private so that class can
     * write it directly.
     */
    AppPreferences preferences;

    /**
     * Each select*Option method gives its own button the accent background with a white tint and
     * sets the other two back to light with dark gray, so after any call exactly one of the three
     * looks chosen.
     */
    private void selectThirdOption() {
        getBinding().thirdOptionButton.setBackgroundResource(R.drawable.btn_accent);
        getBinding().thirdOptionButton.setColorFilter(getResources().getColor(R.color.white));
        getBinding().firstOptionButton.setBackgroundResource(R.drawable.btn_light_accent);
        getBinding().firstOptionButton.setColorFilter(getResources().getColor(R.color.darkGray));
        getBinding().secondOptionButton.setBackgroundResource(R.drawable.btn_light_accent);
        getBinding().secondOptionButton.setColorFilter(getResources().getColor(R.color.darkGray));
    }

    private void showMobileNumber() {
        // The profile number is shown and pre-selected only when it is non-null and non-empty;
        // otherwise the second radio's label becomes the phone_number prompt and
        // profileNumberLayout keeps the visibility the layout gives it.
        String mobileNumber = preferences.getLoggedInProfile().getMobileNumber();
        if (mobileNumber != null && !mobileNumber.isEmpty()) {
            selectProfilePhoneNumber();
            getBinding().profileNumberText.setText(mobileNumber);
            getBinding().profileNumberLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding().anotherNumberText.setText(getResources().getString(R.string.phone_number));
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.toolbarTitle.setText(getResources().getString(R.string.book_appointment));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
    }

    private void showPhoneNumberPopUp() {
        AddConsultationPhoneNumberPopUp addConsultationPhoneNumberPopUp = new AddConsultationPhoneNumberPopUp();
        addConsultationPhoneNumberPopUp.setActivity(BookConsultationActivity.this);
        // The popup starts with an empty number; the entered value comes back through
        // onPhoneNumberAdded.
        addConsultationPhoneNumberPopUp.setPhoneNumber("");
        addConsultationPhoneNumberPopUp.setCallback(this::onPhoneNumberAdded);
        addConsultationPhoneNumberPopUp.show(getSupportFragmentManager(), "consultationPhoneNumberPopUp");
    }

    private void disableRadioClicks() {
        // Taps on the radios are ignored; their checked state changes only through
        // selectProfilePhoneNumber and onPhoneNumberAdded.
        getBinding().profileNumberRadio.setClickable(false);
        getBinding().anotherNumberRadio.setClickable(false);
    }

    /**
     * Each on* handler with a Void parameter adapts an event to the Observer signature and ignores
     * the empty payload.
     */
    private void onSelectionReset(Void unused) {
        clearSelection();
    }

    private void onAmountReset(Void unused) {
        clearAmount();
    }

    private void onSecondOptionSelected(Void unused) {
        selectSecondOption();
    }

    private void onFirstOptionSelected(Void unused) {
        selectFirstOption();
    }

    private void onThirdOptionSelected(Void unused) {
        selectThirdOption();
    }

    private void onProfilePhoneSelected(Void unused) {
        selectProfilePhoneNumber();
    }

    private void onAddPhoneRequested(Void unused) {
        showPhoneNumberPopUp();
    }

    private void onDateTimeRequested(Void unused) {
        ConsultationDateTimeActivity.start(BookConsultationActivity.this);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Launches with no extras, because this screen reads no intent data.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BookConsultationActivity.class));
    }

    private void onPhoneNumberAdded(String phoneNumber) {
        // Both radios are set explicitly, so only the entered number stays checked.
        getBinding().anotherNumberRadio.setChecked(true);
        getBinding().anotherNumberText.setText(phoneNumber);
        getBinding().profileNumberRadio.setChecked(false);
    }

    private void selectFirstOption() {
        getBinding().firstOptionButton.setBackgroundResource(R.drawable.btn_accent);
        getBinding().firstOptionButton.setColorFilter(getResources().getColor(R.color.white));
        getBinding().secondOptionButton.setBackgroundResource(R.drawable.btn_light_accent);
        getBinding().secondOptionButton.setColorFilter(getResources().getColor(R.color.darkGray));
        getBinding().thirdOptionButton.setBackgroundResource(R.drawable.btn_light_accent);
        getBinding().thirdOptionButton.setColorFilter(getResources().getColor(R.color.darkGray));
    }

    private void selectProfilePhoneNumber() {
        getBinding().profileNumberRadio.setChecked(true);
        getBinding().anotherNumberRadio.setChecked(false);
        // Choosing the profile number puts the another_phone_number label back, so a number
        // entered through the popup is no longer shown.
        getBinding().anotherNumberText.setText(getResources().getString(R.string.another_phone_number));
    }

    private void clearSelection() {

    }

    private void clearAmount() {

    }

    private void selectSecondOption() {
        getBinding().secondOptionButton.setBackgroundResource(R.drawable.btn_accent);
        getBinding().secondOptionButton.setColorFilter(getResources().getColor(R.color.white));
        getBinding().firstOptionButton.setBackgroundResource(R.drawable.btn_light_accent);
        getBinding().firstOptionButton.setColorFilter(getResources().getColor(R.color.darkGray));
        getBinding().thirdOptionButton.setBackgroundResource(R.drawable.btn_light_accent);
        getBinding().thirdOptionButton.setColorFilter(getResources().getColor(R.color.darkGray));
    }

    @Override
    protected void observeViewModel() {
        // Every event is observed with this activity as lifecycle owner, so handlers run only
        // while it is at least started and are dropped when it is destroyed.
        createViewModel().getSelectionResetEvent().observe(BookConsultationActivity.this,
                this::onSelectionReset);
        createViewModel().getAmountResetEvent().observe(BookConsultationActivity.this,
                this::onAmountReset);
        createViewModel().getSecondOptionEvent().observe(BookConsultationActivity.this,
                this::onSecondOptionSelected);
        createViewModel().getFirstOptionEvent().observe(BookConsultationActivity.this,
                this::onFirstOptionSelected);
        createViewModel().getThirdOptionEvent().observe(BookConsultationActivity.this,
                this::onThirdOptionSelected);
        createViewModel().getProfilePhoneEvent().observe(BookConsultationActivity.this,
                this::onProfilePhoneSelected);
        createViewModel().getAddPhoneEvent().observe(BookConsultationActivity.this,
                this::onAddPhoneRequested);
        createViewModel().getDateTimeEvent().observe(BookConsultationActivity.this,
                this::onDateTimeRequested);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(createViewModel());
    }

    @Override
    protected void setupViews() {
        setupToolbar();
        showMobileNumber();
        disableRadioClicks();
        // The expert shown is built from literal constructor arguments, so every opening of this
        // screen shows the same one.
        ConsultationExpert expert = new ConsultationExpert(0,
                "https://www.alghad.tv/wp-content/uploads/2017/04/%D9%82%D8%B5%D8%A9-%D8%AD%D9%8A%D8%A7%D8%A9-%D8%A3%D9%8A%D9%86%D8%B4%D8%AA%D8%A7%D9%8A%D9%86-%D9%81%D9%8A-%D9%85%D8%B3%D9%84%D8%B3%D9%84-%D8%AA%D9%84%D9%81%D8%B2%D9%8A%D9%88%D9%86%D9%8A.jpg",
                "Jane Doe", "970", "5.0", "Hello this is my description", "EGP");
        getBinding().setExpert(expert);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_consultation;
    }

    @Override
    public BookConsultationViewModel getViewModel() {
        // Returns the activity-scoped instance; repeated calls give the same view model while the
        // activity's ViewModelStore lives.
        return new ViewModelProvider(BookConsultationActivity.this
                ,viewModelFactory).get(BookConsultationViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }
}
