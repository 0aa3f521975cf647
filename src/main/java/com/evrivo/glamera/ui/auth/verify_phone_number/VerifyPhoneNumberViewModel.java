/*
 * Keeps the phone number set by the activity and the code as typed. verify refuses an empty code
 * with emptyCodeEvent. Otherwise it sets loading and adds the repository's LiveData as a source of
 * result, whose handler clears loading and forwards the DataSource.
 */
package com.evrivo.glamera.ui.auth.verify_phone_number;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.VerifyCodeRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * Sends the code typed for a phone number to be checked; an empty code is refused here.
 */
public class VerifyPhoneNumberViewModel extends BaseViewModel {

    private final AuthRepository authRepository;
    private final MediatorLiveData<DataSource<BaseResponse>> result = new MediatorLiveData<>();
    private final SingleLiveEvent<Void> emptyCodeEvent = new SingleLiveEvent<>();

    private String phoneNumber;
    private String code;

    @Inject
    public VerifyPhoneNumberViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    LiveData<DataSource<BaseResponse>> getResult() {
        return result;
    }

    LiveData<Void> getEmptyCodeEvent() {
        return emptyCodeEvent;
    }

    void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void onCodeChanged(CharSequence charSequence) {
        // Trimmed, so a code of only spaces counts as empty, and "  1234 " is sent as "1234".
        code = charSequence.toString().trim();
    }

    public void verify() {
        if (code == null || code.isEmpty()) {
            emptyCodeEvent.call();
            return;
        }
        getStateEvent().call();
        getIsLoading().setValue(true);
        // phoneNumber is null here if setPhoneNumber was never called; the activity sets it in
        // setupViews.
        result.addSource(authRepository.verifyCode(new VerifyCodeRequest(phoneNumber, code)), this::handleResult);
    }

    private void handleResult(DataSource<BaseResponse> dataSource) {
        // Loading ends before the result is passed on.
        getIsLoading().setValue(false);
        result.setValue(dataSource);
    }

    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }
}
