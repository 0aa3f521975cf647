/*
 * Body of GeneralServices.getWhatsAppNumber. The setting key is fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for the support WhatsApp number, by its setting key.
 */
public class GetWhatsAppNumberRequest {

    private String key;

    public GetWhatsAppNumberRequest(String key) {
        this.key = key;
    }
}
