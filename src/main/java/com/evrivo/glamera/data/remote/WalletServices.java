package com.evrivo.glamera.data.remote;

/**
 * The client's wallet; the app calls none of them yet.
 */
public interface WalletServices {
}
