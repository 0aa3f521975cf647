/*
 * Country entry built by one of two constructors: the short one keeps only a dialling code and an
 * int flag, the long one keeps the id, short name code, names and dialling code and no flag.
 */
package com.evrivo.glamera.data.model.other;

/**
 * A country the client can pick: its dialling code, and either its flag or its detail code's id,
 * short name and names.
 */
public class Country {

    private String id;
    private String nameCode;
    private String name;
    private String displayName;
    private String countryCode;
    private int flag;

    /**
     * Leaves id, nameCode, name and displayName null.
     */
    public Country(String countryCode, int flag) {
        this.countryCode = countryCode;
        this.flag = flag;
    }

    /**
     * Leaves flag at 0.
     */
    public Country(String id, String nameCode, String name, String displayName, String countryCode) {
        this.id = id;
        this.nameCode = nameCode;
        this.name = name;
        this.displayName = displayName;
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getFlag() {
        return flag;
    }
}
