/*
 * Links to its City through cityId; it exposes no methods.
 */
package com.evrivo.glamera.data.model.api;

/**
 * An area (district) of a city.
 */
public class Area {

    private int id;
    private int cityId;
    private String name;
}
