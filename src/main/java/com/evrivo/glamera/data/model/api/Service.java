/*
 * Model of one bookable service: its identity and location (site name, address, account setup id),
 * images, offer and favourite flags, salon and home prices before and after an offer, booking
 * length, minimum deposit and offer settings id. Most fields are read-only; only doneInHome,
 * currencyName and favorite have setters, so they are the only values other code can change on an
 * instance after it is built.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

/**
 * A service a provider sells, with its salon and home prices (before and after an offer) and
 * whether the client favoured it.
 */
public class Service {

    private int id;
    private String name;
    private String siteName;
    private String address;
    private int accountSetupId;
    private int doneInHome;
    /**
     * Held as an int rather than a boolean and returned unchanged; nothing here converts it.
     */
    private String currencyName;
    /**
     * A list of Image objects, kept apart from the single image string at the end of the class.
     */
    private List<Image> serviceImages;
    private boolean favorite;
    private boolean hasOffer;
    /**
     * Prices come in pairs per place: the salon pair and the home pair, each with a plain value
     * and a value after an offer.
     */
    private double exactSalonPrice;
    private double exactSalonPriceAfterOffer;
    private double exactHomePrice;
    private double exactHomePriceAfterOffer;
    private int bookingMinutes;
    /**
     * Minimum deposit as a double, separate from every price.
     */
    private double minDeposit;
    private int offerSettingsID;
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getAddress() {
        return address;
    }

    public int getAccountSetupId() {
        return accountSetupId;
    }

    public int getDoneInHome() {
        return doneInHome;
    }

    public void setDoneInHome(int doneInHome) {
        this.doneInHome = doneInHome;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public List<Image> getServiceImages() {
        return serviceImages;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Changes only this instance; nothing in this class sends the new value anywhere.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isHasOffer() {
        return hasOffer;
    }

    public double getExactSalonPrice() {
        return exactSalonPrice;
    }

    public double getExactSalonPriceAfterOffer() {
        return exactSalonPriceAfterOffer;
    }

    public double getExactHomePrice() {
        return exactHomePrice;
    }

    public double getExactHomePriceAfterOffer() {
        return exactHomePriceAfterOffer;
    }

    public int getBookingMinutes() {
        return bookingMinutes;
    }

    public double getMinDeposit() {
        return minDeposit;
    }

    public int getOfferSettingsID() {
        return offerSettingsID;
    }

    public String getImage() {
        return image;
    }
}
