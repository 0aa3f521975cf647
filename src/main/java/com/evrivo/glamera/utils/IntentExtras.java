/*
 * Holds only constants, and each alias is defined from its partner, so a receiver that reads
 * BOOKING_ID gets what a sender put under EXTRA_ID.
 */
package com.evrivo.glamera.utils;

/**
 * Intent extra keys and request codes shared by screens. A key or code that two screens use under
 * two names for one thing has one value.
 */
public final class IntentExtras {

    public static final String EXTRA_ID = "bookingId";
    public static final String BOOKING_ID = EXTRA_ID;
    public static final String PROVIDER_ID = "providerId";
    public static final String EXTRA_PROVIDER_ID = PROVIDER_ID;
    public static final String INVOICE_ID = "invoiceId";
    public static final String USER_ADDRESS = "userAddress";

    public static final int HOME_REQUEST_CODE = 100;
    public static final int ADDRESS_REQUEST_CODE = 101;
    /** Service and package details return the chosen sub tag's position to provider details under this code. */
    public static final int REQUEST_BOOKING = 102;
    /**
     * Equal to REQUEST_BOOKING (102), so a result sent under either name reaches onActivityResult
     * with the same code and has to be told apart by other means.
     */
    public static final int REQUEST_SERVICE_DETAILS = REQUEST_BOOKING;

    private IntentExtras() {
    }
}
