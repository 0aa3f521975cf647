/*
 * Body of ProviderServices.getServiceDetails. Both ids are set once, with the client id first in
 * the constructor.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for a service's details, as the given client sees them.
 */
public class GetServiceDetailsRequest {

    private int clientId;
    private int serviceId;

    public GetServiceDetailsRequest(int clientId, int serviceId) {
        this.clientId = clientId;
        this.serviceId = serviceId;
    }
}
