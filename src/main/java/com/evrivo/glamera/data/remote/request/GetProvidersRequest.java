/*
 * Body of SearchServices.getProviders. Paging and search text come through the constructor, and
 * the filters through setters.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * A provider search: the client, the page and its size (-1 for all), the search text, and the
 * business type, app tag and area to filter by.
 */
public class GetProvidersRequest {

    private int clientId;
    private int pageNumber;
    private int pageSize;
    /**
     * Stored as given, including null or empty.
     */
    private String searchText;
    /**
     * These are plain ints, so an unset business type or app tag is sent as 0. areaId is an
     * Integer and stays null instead.
     */
    private int businessTypeId;
    private int appTagId;
    private Integer areaId;

    public GetProvidersRequest(int clientId, int pageNumber, int pageSize, String searchText) {
        this.clientId = clientId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.searchText = searchText;
    }

    public void setBusinessTypeId(int businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public void setAppTagId(int appTagId) {
        this.appTagId = appTagId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }
}
