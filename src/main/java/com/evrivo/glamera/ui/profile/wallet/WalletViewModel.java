/*
 * Holds the wallet repository for the wallet screen and disposes it when the view model is
 * cleared, before the base class's own cleanup runs.
 */
package com.evrivo.glamera.ui.profile.wallet;

import com.evrivo.glamera.data.repo.WalletRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the wallet screen, registered in the component.
 * Its repository ends with it.
 */
public class WalletViewModel extends BaseViewModel {

    private final WalletRepository walletRepository;

    @Inject
    public WalletViewModel(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }

    @Override
    protected void onCleared() {
        walletRepository.dispose();
        super.onCleared();
    }
}
