/*
 * Mutable holder of the client's country: its city list, its details, the dialling code, the short
 * name code and an area id. Every field except areaID has a setter, so areaID keeps whatever value
 * the instance was built with and is null when nothing set it.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.data.model.api.CountryDetails;

import java.util.List;

/**
 * The client's country: its cities, its details, and the dialling code, short name and area the
 * app sends with requests.
 */
public class CountryInfo {

    private List<City> cities;
    private CountryDetails countryDetails;
    private String countryCode;
    private String countryNameCode;
    /**
     * An Integer rather than an int, so it can be null.
     */
    private Integer areaID;

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public CountryDetails getCountryDetails() {
        return countryDetails;
    }

    public void setCountryDetails(CountryDetails countryDetails) {
        this.countryDetails = countryDetails;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryNameCode() {
        return countryNameCode;
    }

    public void setCountryNameCode(String countryNameCode) {
        this.countryNameCode = countryNameCode;
    }

    public Integer getAreaID() {
        return areaID;
    }
}
