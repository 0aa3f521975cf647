/*
 * Read-only model of one provider package: its id, name and description, booking length, minimum
 * deposit, salon and home prices each before and after an offer, image links and the included
 * package services.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

/**
 * A package of services a provider sells at one price, salon and home.
 */
public class ProviderPackage {

    private int id;
    private String name;
    private String description;
    /**
     * Length of one booking of this package, in minutes.
     */
    private int bookingMinutes;
    private double minDeposit;
    /**
     * Each place has a pair of prices, the plain one and the one after an offer; salon and home
     * are kept apart.
     */
    private double exactSalonPrice;
    private double exactSalonPriceAfterOffer;
    private double exactHomePrice;
    private double exactHomePriceAfterOffer;
    private List<String> imagesList;
    private List<PackageService> services;

    /**
     * Spelled getID, unlike getId on the other models in this package.
     */
    public int getID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getBookingMinutes() {
        return bookingMinutes;
    }

    public double getMinDeposit() {
        return minDeposit;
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

    public List<String> getImagesList() {
        return imagesList;
    }

    public List<PackageService> getServices() {
        return services;
    }
}
