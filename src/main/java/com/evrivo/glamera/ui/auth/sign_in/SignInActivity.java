/*
 * Shows the sign-in form and reacts to its view model. The spinner feeds the chosen dialling code
 * to SignInViewModel, and the view model's error event marks one input. Its result either opens
 * home or goes to the base's handleError. The country list is filled in setupViews, and its
 * positions are the spinner's, so the spinner selection and the list must keep the same order.
 */
package com.evrivo.glamera.ui.auth.sign_in;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.diva.R;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.SignInResponse;
import com.evrivo.glamera.ui.auth.forgot_password.ForgotPasswordActivity;
import com.evrivo.glamera.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import adapter.CountryCodeAdapter;
import base.BaseActivity;
import binding.SignInBinding;

/**
 * Sign in with country code, phone number and password; or go on as a guest, or ask for a new
 * password. A signed-in client or a guest lands on home.
 */
public class SignInActivity extends BaseActivity<SignInBinding, SignInViewModel> {

    /**
     * Index 0 is the Egyptian code and index 1 the Saudi one, the order setupViews adds them in.
     */
    private final List<Country> countries = new ArrayList<>();

    /**
     * The caller stays beneath this screen.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }

    @Override
    protected void observeViewModel() {
        // Input errors and the request result come on separate streams, so a refused input never
        // reaches handleResult.
        getViewModel().getErrorEvent().observe(this, this::showInputError);
        getViewModel().getResult().observe(this, this::handleResult);
    }

    private void showInputError(Integer errorType) {
        // A null event carries no code and is ignored; codes other than 3, 15 and 4 also change
        // nothing.
        if (errorType == null) {
            return;
        }
        if (errorType == 3) {
            getBinding().phoneNumberInput.setError(getString(R.string.empty_phone_number));
        } else if (errorType == 15) {
            getBinding().phoneNumberInput.setError(getString(R.string.invalid_phone_number));
        } else if (errorType == 4) {
            getBinding().passwordInput.setError(getString(R.string.empty_password));
        }
    }

    /**
     * AuthRepository has stored the client on success.
     */
    private void handleResult(DataSource<SignInResponse> result) {
        // Any status other than SUCCESS goes to the base's handleError.
        if (result.status == DataSource.Status.SUCCESS) {
            HomeActivity.start(this);
        } else {
            handleError(result);
        }
    }

    @Override
    protected void setupViews() {
        countries.add(new Country(getString(R.string.eg_country_code), R.drawable.ic_egypt));
        countries.add(new Country(getString(R.string.ksa_country_code), R.drawable.ic_ksa));
        getBinding().countryCodeSpinner.setAdapter(
                new CountryCodeAdapter(this, R.layout.item_country_code_spinner, countries));
        // The app's country (AppPreferences.getCountryInfo: +966) is chosen first, as on forgot password.
        getBinding().countryCodeSpinner.setSelection(1);
        getBinding().countryCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The view model sees the code only through this listener; until it fires,
                // countryCode is null and the phone format is not checked.
                getViewModel().setCountryCode(countries.get(position).getCountryCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        getBinding().forgotPasswordText.setOnClickListener(
                v -> startActivity(ForgotPasswordActivity.createIntent(this, false)));
        getBinding().guestText.setOnClickListener(v -> {
            // The repository's guest sign-in runs before home is started.
            getViewModel().continueAsGuest();
            HomeActivity.start(this);
        });
    }

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public SignInViewModel getViewModel() {
        // ViewModelProvider returns the same view model for this activity on every call, so all
        // the getViewModel calls here share one state.
        return new ViewModelProvider(this, viewModelFactory).get(SignInViewModel.class);
    }
}
