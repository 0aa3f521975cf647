/*
 * Gives the sign-up screen an injected AuthRepository. When the view model store clears it,
 * onCleared disposes that repository first and then runs the base's own clearing.
 */
package com.evrivo.glamera.ui.auth.sign_up;

import com.evrivo.glamera.data.repo.AuthRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the sign-up screen, registered in the component.
 * Its repository ends with it.
 */
public class SignUpViewModel extends BaseViewModel {

    private final AuthRepository authRepository;

    @Inject
    public SignUpViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }
}
