/*
 * Immutable id and name, set once through the constructor, which is the only way to give them
 * values.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A field in which experts give consultations.
 */
public class ConsultationCategory {

    private int id;
    private String name;

    public ConsultationCategory(int id, String name) {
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
