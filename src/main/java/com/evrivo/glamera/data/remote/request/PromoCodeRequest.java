/*
 * Body of CreateBookingServices.validatePromoCode. The one constructor fixes every value, taking
 * its arguments in field order.
 */
package com.evrivo.glamera.data.remote.request;

import java.util.List;

/**
 * A promo code to check for a provider, a client, the booked services and the amount.
 */
public class PromoCodeRequest {

    private int providerId;
    private int companyId;
    private int clientId;
    /**
     * The constructor stores the list it is passed rather than a copy, so later changes to that
     * list show in the body.
     */
    private List<Integer> serviceIds;
    private String promoCode;
    private double amount;

    public PromoCodeRequest(int providerId, int companyId, int clientId, List<Integer> serviceIds, String promoCode, double amount) {
        this.providerId = providerId;
        this.companyId = companyId;
        this.clientId = clientId;
        this.serviceIds = serviceIds;
        this.promoCode = promoCode;
        this.amount = amount;
    }
}
