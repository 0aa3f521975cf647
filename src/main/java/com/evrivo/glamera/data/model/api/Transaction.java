package com.evrivo.glamera.data.model.api;

/**
 * A payment of the client; each has an invoice.
 */
public class Transaction {

    private int id;

    public int getId() {
        return id;
    }
}
