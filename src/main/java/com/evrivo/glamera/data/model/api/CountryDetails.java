/*
 * Read-only record. The generic fieldOneValue and fieldTwoValue carry the dialling code and short
 * name, the same two values AppPreferences.getCountryInfo takes from resources.
 */
package com.evrivo.glamera.data.model.api;

/**
 * A country's detail code: its id, name, dialling code (field one) and short name (field two).
 */
public class CountryDetails {

    private String id;
    private String name;
    private String fieldOneValue;
    private String fieldTwoValue;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFieldOneValue() {
        return fieldOneValue;
    }

    public String getFieldTwoValue() {
        return fieldTwoValue;
    }
}
