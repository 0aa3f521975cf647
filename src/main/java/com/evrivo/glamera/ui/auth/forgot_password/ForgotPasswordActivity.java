/*
 * Screen where the user picks a country code and enters a phone number to request a password
 * reset. Setup fills a two-entry country list and binds it to a spinner. The spinner's selection
 * pushes the chosen code into the view model, and the saved country from preferences is then
 * preselected. The activity observes three view model streams: a click event that opens the
 * spinner dropdown, error codes shown on the phone field, and the request result. A successful
 * result opens phone verification and closes this screen. A launch flag makes back go to home
 * instead of the previous screen.
 */
package com.evrivo.glamera.ui.auth.forgot_password;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.ui.home.HomeActivity;

import adapter.CountryCodeAdapter;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import binding.ForgotPasswordBinding;

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordBinding, ForgotPasswordViewModel> {

    /**
     * Read from the launch intent in readIntentExtras; when true, onBackPressed opens home instead
     * of the default back behaviour.
     */
    private boolean fromDynamicLink;

    /**
     * Order matters: index 0 is the eg entry and index 1 the ksa entry, which both
     * selectSavedCountry and the spinner listener rely on.
     */
    private List<Country> countries = new ArrayList<>();
    /**
     * Assigned by the members injector; it must be set before setupViews runs, because
     * selectSavedCountry dereferences it.
     */
    AppPreferences appPreferences;

    /**
     * The extra key here must match the one readIntentExtras reads, or the flag silently falls
     * back to false.
     */
    public static Intent createIntent(Context context, boolean fromDynamicLink) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        return intent;
    }

    private void readIntentExtras() {
        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
    }


    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");

        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void observeViewModel() {
        createViewModel().getClickEvent().observe(this, this::openCountryPicker);
        createViewModel().getResult().observe(this, this::handleResult);
        createViewModel().getErrorEvent().observe(this, this::showPhoneError);
    }

    private void openCountryPicker(Void aVoid) {
        // A programmatic click opens the spinner's dropdown, so a view model event can show the
        // country list.
        getBinding().countryCodeSpinner.performClick();
    }

    private void handleResult(DataSource<BaseResponse> result) {
        // Any status other than SUCCESS goes to the base class error handling.
        if (result.status == DataSource.Status.SUCCESS) {
            navigateToVerify();
        } else {
            handleError(result);
        }
    }

    private void showPhoneError(Integer errorType) {
        // Code 3 is raised for an empty number and 15 for one failing the prefix or length rules;
        // any other code, or null, leaves the field untouched.
        if (errorType != null)
            if (errorType == 3)
                getBinding().phoneNumberInput.setError(getResources().getString(R.string.empty_phone_number));
            else if (errorType == 15)
                getBinding().phoneNumberInput.setError(getResources().getString(R.string.invalid_phone_number));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void setupCountrySpinner() {
        CountryCodeAdapter adapter =
                new CountryCodeAdapter(ForgotPasswordActivity.this, R.layout.item_country_code_spinner, countries);
        getBinding().countryCodeSpinner.setAdapter(adapter);
        getBinding().countryCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes countries, so the list order must match the adapter's rows.
                createViewModel().setCountryCode(countries.get(position).getCountryCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void setupViews() {
        // Order matters: the list is filled before the adapter is built from it, and the saved
        // selection is applied only after the adapter is set, so setSelection has rows to pick
        // from.
        setupToolbar();
        readIntentExtras();
        addCountries();
        setupCountrySpinner();
        selectSavedCountry();
    }

    private void addCountries() {
        countries.add(new Country(getResources().getString(R.string.eg_country_code), R.drawable.ic_egypt));
        countries.add(new Country(getResources().getString(R.string.ksa_country_code), R.drawable.ic_ksa));
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(createViewModel());
    }

    private void selectSavedCountry() {
        // Nothing happens when no country is saved or its code is null or empty, and a saved code
        // matching neither resource string leaves the spinner's default row.
        if (appPreferences.getCountryInfo() != null && appPreferences.getCountryInfo().getCountryCode() != null && !appPreferences.getCountryInfo().getCountryCode().isEmpty()) {
            if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.eg_country_code))) {
                getBinding().countryCodeSpinner.setSelection(0);
            } else if (appPreferences.getCountryInfo().getCountryCode().equals(getResources().getString(R.string.ksa_country_code))) {
                getBinding().countryCodeSpinner.setSelection(1);
            }
        }
    }

    private void navigateToVerify() {
        // finish() removes this screen, so returning from verification does not land back here.
        VerifyPhoneNumberActivity.start(this, createViewModel().resendRequest.getPhoneNumber(), 0, true);
        finish();
    }

    @Override
    public ForgotPasswordViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ForgotPasswordViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public void onBackPressed() {
        // With the dynamic-link flag the user is sent to home rather than to whatever screen was
        // below this one.
        if (fromDynamicLink)
            HomeActivity.start(this);
        else
            super.onBackPressed();
    }
}
