/*
 * Read-only offer of a provider: its int id, its name and the list of services it bundles; no
 * setter exists, so nothing in this class changes them.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

/**
 * An offer of a provider and the services it covers.
 */
public class ProviderOffer {

    private List<Service> services;
    private int id;
    private String name;

    public List<Service> getServices() {
        return services;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
