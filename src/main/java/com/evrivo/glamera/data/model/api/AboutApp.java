/*
 * One read-only value: the page's HTML, returned as stored.
 */
package com.evrivo.glamera.data.model.api;

/**
 * An information page of the app; its value is HTML.
 */
public class AboutApp {

    private String value;

    public String getValue() {
        return value;
    }
}
