/*
 * Immutable id and name, set only through the constructor. It has the same shape as
 * ConsultationCategory but is a separate type, so tags and categories cannot be mixed up.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A tag the expert list can be filtered by.
 */
public class ConsultationExpertTag {

    private int id;
    private String name;

    public ConsultationExpertTag(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
