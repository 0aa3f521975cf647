/*
 * A named service category with an int id and the list of services in it; all read-only, with no
 * setters.
 */
package com.evrivo.glamera.data.model.api;

import java.util.List;

/**
 * A category of a provider's services.
 */
public class ServiceCategory {

    private String name;
    private int id;
    private List<Service> services;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public List<Service> getServices() {
        return services;
    }
}
