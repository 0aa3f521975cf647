package com.evrivo.glamera.data.model.api;

/**
 * The about-the-app text (HTML).
 */
public class AboutApp {

    private String value;

    public String getValue() {
        return value;
    }
}
