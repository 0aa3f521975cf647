/*
 * Gives the client's wallet a repository on BaseRepository, built by injection from the wallet
 * services and the app preferences.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.WalletServices;

import javax.inject.Inject;

/**
 * The client's wallet. No screen asks it for anything yet; it only drops its requests.
 */
public class WalletRepository extends BaseRepository {

    @Inject
    public WalletRepository(WalletServices walletServices, AppPreferences appPreferences) {
    }
}
