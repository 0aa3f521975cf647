/*
 * Read-only profile fields. AppPreferences stores the profile as JSON and returns an empty
 * Profile, with fields null or 0, when none is stored, so readers see null fields rather than a
 * null profile.
 */
package com.evrivo.glamera.data.model.api;

/**
 * The client's profile.
 */
public class Profile {

    private int id;
    private String name;
    private String email;
    private String mobileNumber;
    private String imagePath;
    private String countryCode;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
