/*
 * Body of GeneralServices.getBranches. If setBusinessTypeId is never called, businessTypeId stays
 * null and the request asks for all branches.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for the branches, all of them or those of one business type.
 */
public class GetBranchRequest {

    private Integer businessTypeId;

    public void setBusinessTypeId(Integer businessTypeId) {
        this.businessTypeId = businessTypeId;
    }
}
