/*
 * Body for calls that need only the client id, which the constructor sets once.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for something of one client (its bookings, favourites, addresses, ...).
 */
public class ClientRequest {

    private int clientId;

    public ClientRequest(int clientId) {
        this.clientId = clientId;
    }
}
