/*
 * Body for the favourite save and delete calls and for the booking details and invoice calls. Both
 * ids are fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Names one item (a booking, an invoice, a service or provider to favour) for one client.
 */
public class ClientItemRequest {

    private int id;
    private int clientId;

    public ClientItemRequest(int id, int clientId) {
        this.id = id;
        this.clientId = clientId;
    }
}
