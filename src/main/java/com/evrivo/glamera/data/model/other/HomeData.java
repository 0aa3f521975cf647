/*
 * Read-only bundle of the home tab's content: ads, business types, offers, branches, best-selling
 * services, app information and provider features. It has no setters and no constructor arguments,
 * so every list holds whatever the instance was filled with and is null when nothing filled it.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.AboutApp;
import com.evrivo.glamera.data.model.api.Ad;
import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.data.model.api.Service;

import java.util.List;

/**
 * Everything the home tab shows, in one answer.
 */
public class HomeData {

    private List<Ad> ads;
    private List<BusinessType> businessTypes;
    private List<Offer> offers;
    private List<Branch> branches;
    /**
     * Best-selling services use the Service model, with its salon and home prices and its
     * favourite flag.
     */
    private List<Service> mostSellingServices;
    private AboutApp aboutApp;
    /**
     * Each feature carries an int icon, a title and an image string.
     */
    private List<ProviderFeature> providerFeatures;

    public List<Ad> getAds() {
        return ads;
    }

    public List<BusinessType> getBusinessTypes() {
        return businessTypes;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public List<Branch> getBranches() {
        return branches;
    }

    public List<Service> getMostSellingServices() {
        return mostSellingServices;
    }

    public AboutApp getAboutApp() {
        return aboutApp;
    }

    public List<ProviderFeature> getProviderFeatures() {
        return providerFeatures;
    }
}
