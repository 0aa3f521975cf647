/*
 * Holds string keys only, and the private constructor keeps the class from being instantiated.
 * Callers use these constants so that every event spells each property name the same way.
 */
package com.evrivo.glamera.data.enums;

/**
 * Keys of the properties sent with a user-flow event.
 */
public final class SocketContent {

    public static final String BUSINESS_TYPE_ID = "businessTypeId";
    public static final String OFFER_ID = "offerId";
    public static final String ACCOUNT_SETUP_ID = "accountSetupId";
    public static final String PACKAGE_IDS = "packageIds";
    public static final String OFFERS_IDS = "offersIds";
    public static final String SERVICE_IDS = "serviceIds";
    public static final String TOTAL_PRICE = "totalPrice";
    public static final String PAYMENT_TYPE = "paymentType";

    private SocketContent() {
    }
}
