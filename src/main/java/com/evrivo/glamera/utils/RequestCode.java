/*
 * Reuses IntentExtras.REQUEST_BOOKING, so this code and the booking code are always equal.
 */
package com.evrivo.glamera.utils;

/**
 * Request codes of screens started for a result.
 */
public final class RequestCode {

    public static final int REQ_CODE_SHOW_PACKAGE_DETAILS = IntentExtras.REQUEST_BOOKING;

    private RequestCode() {
    }
}
