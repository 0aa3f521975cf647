/*
 * Body of GeneralServices.getAreas. The position and the distance are fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for the areas within a distance (in km) of a position.
 */
public class GetAreasRequest {

    private int distance;
    /**
     * Boxed Doubles, so a caller can pass null when the position is unknown.
     */
    private Double longitude;
    private Double latitude;

    public GetAreasRequest(int distance, Double longitude, Double latitude) {
        this.distance = distance;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
