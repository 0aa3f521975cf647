/*
 * Read-only id and name; an Area refers to its city through this id.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A city of the chosen country.
 */
public class City {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
