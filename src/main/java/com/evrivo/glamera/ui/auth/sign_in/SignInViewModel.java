/*
 * Keeps the sign-in inputs as they are typed and, on signIn, checks them in turn before asking
 * AuthRepository to sign in. A failed check sets errorEvent with a code, and no request is made. A
 * passing one sets loading and adds the repository's LiveData as a source of result; handleResult
 * then clears loading and passes the DataSource on. Only the phone number and password go into
 * SignInRequest; the country code only picks the format check.
 */
package com.evrivo.glamera.ui.auth.sign_in;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.SignInRequest;
import com.evrivo.glamera.data.remote.response.SignInResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * Holds the phone number, the spinner's country code and the password, checks them as the
 * forgotten-password screen checks a phone number, then signs in.
 */
public class SignInViewModel extends BaseViewModel {

    /** The dialling codes of R.string.eg_country_code and R.string.ksa_country_code. */
    private static final String EG_COUNTRY_CODE = "+20";
    private static final String KSA_COUNTRY_CODE = "+966";

    private final AuthRepository authRepository;
    private final MediatorLiveData<DataSource<SignInResponse>> result = new MediatorLiveData<>();
    private final SingleLiveEvent<Integer> errorEvent = new SingleLiveEvent<>();

    /**
     * Null until the activity's spinner listener sets it; with null, or with any code but the two
     * above, isValidPhoneNumber returns true.
     */
    private String countryCode;
    private String phoneNumber;
    private String password;

    @Inject
    public SignInViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    LiveData<DataSource<SignInResponse>> getResult() {
        return result;
    }

    /**
     * 3: empty phone number, 15: phone number of a wrong length or start, 4: empty password.
     */
    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void onPhoneNumberChanged(CharSequence charSequence) {
        // Stored as typed, without trimming, so spaces count toward the length checks.
        phoneNumber = charSequence.toString();
    }

    public void onPasswordChanged(CharSequence charSequence) {
        password = charSequence.toString();
    }

    /**
     * Reports the first failing check, in order: empty phone, phone format, empty password.
     */
    public void signIn() {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            errorEvent.setValue(3);
        } else if (!isValidPhoneNumber()) {
            errorEvent.setValue(15);
        } else if (password == null || password.isEmpty()) {
            errorEvent.setValue(4);
        } else {
            getStateEvent().call();
            getIsLoading().setValue(true);
            // MediatorLiveData observes this source only while result has an active observer, so
            // handleResult runs while the activity observes.
            result.addSource(authRepository.signIn(new SignInRequest(phoneNumber, password)), this::handleResult);
        }
    }

    /**
     * Egypt: a leading "0" needs 11 characters, a leading "1" needs 10, any other start fails.
     * Saudi Arabia: a leading "0" needs 10 characters, otherwise 9. Other codes are not checked.
     */
    private boolean isValidPhoneNumber() {
        if (EG_COUNTRY_CODE.equals(countryCode)) {
            // For example, with +20, a number of "0" and ten more characters passes (11), "1" and
            // nine more passes (10), and "2" and nine more fails whatever its length.
            return phoneNumber.startsWith("0") ? phoneNumber.length() == 11
                    : phoneNumber.startsWith("1") && phoneNumber.length() == 10;
        } else if (KSA_COUNTRY_CODE.equals(countryCode)) {
            // With +966, "0" and nine more characters (10) passes, as do nine characters not
            // starting with "0"; "0" and eight more (9) fails.
            return phoneNumber.length() == (phoneNumber.startsWith("0") ? 10 : 9);
        }
        return true;
    }

    private void handleResult(DataSource<SignInResponse> dataSource) {
        // Loading is cleared before result changes, so observers of result see loading already
        // ended.
        getIsLoading().setValue(false);
        result.setValue(dataSource);
    }

    public void continueAsGuest() {
        authRepository.signInAsGuest();
    }

    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }
}
