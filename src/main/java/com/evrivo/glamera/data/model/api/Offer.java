/*
 * Read-only offer record. isPackage tells a package offer from an offer category, and
 * accountSetupId and doneInHome refer to the provider, as they do on Ad and Booking.
 */
package com.evrivo.glamera.data.model.api;

/**
 * An offer on the home tab: a package or an offer category of a provider.
 */
public class Offer {

    private int accountSetupId;
    private int id;
    private boolean isPackage;
    private int doneInHome;
    private String name;

    public int getAccountSetupId() {
        return accountSetupId;
    }

    public int getId() {
        return id;
    }

    public boolean isPackage() {
        return isPackage;
    }

    public int getDoneInHome() {
        return doneInHome;
    }

    public String getName() {
        return name;
    }
}
