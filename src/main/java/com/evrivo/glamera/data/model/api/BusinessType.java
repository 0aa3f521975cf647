/*
 * Read-only record with two ids, a string id and an int dbId, plus the image path and name shown
 * for the type.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A kind of business (salon, spa, ...) the home tab offers to search by.
 */
public class BusinessType {

    private String id;
    private int dbId;
    private String imagePath;
    private String name;

    public String getId() {
        return id;
    }

    public int getDbId() {
        return dbId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }
}
