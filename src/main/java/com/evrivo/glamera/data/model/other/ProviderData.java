/*
 * Read-only catalogue of a provider for one place: package list, offer list and service category
 * list, each read through its getter, with no setters and nothing derived here.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.ProviderOffer;
import com.evrivo.glamera.data.model.api.ProviderPackage;
import com.evrivo.glamera.data.model.api.ServiceCategory;

import java.util.List;

/**
 * What a provider sells for one place (salon or home): packages, offers and service categories.
 */
public class ProviderData {

    private List<ProviderPackage> packages;
    private List<ProviderOffer> offers;
    /**
     * Each category carries its own list of Service objects.
     */
    private List<ServiceCategory> serviceCategories;

    public List<ProviderPackage> getPackages() {
        return packages;
    }

    public List<ProviderOffer> getOffers() {
        return offers;
    }

    public List<ServiceCategory> getServiceCategories() {
        return serviceCategories;
    }
}
