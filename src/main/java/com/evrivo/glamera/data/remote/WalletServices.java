package com.evrivo.glamera.data.remote;

/**
 * The client's wallet. No screen calls an endpoint yet.
 */
public interface WalletServices {
}
