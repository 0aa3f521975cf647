/*
 * Read-only payment record: an int id, the date as an unparsed string and a double amount.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A payment of the client; each has an invoice.
 */
public class Transaction {

    private int id;
    private String date;
    private double amount;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public double getAmount() {
        return amount;
    }
}
