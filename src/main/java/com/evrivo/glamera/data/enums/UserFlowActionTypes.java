/*
 * Session start and end, plus four taps from choosing a business type to confirming a booking.
 */
package com.evrivo.glamera.data.enums;

/**
 * What the client did, as a user-flow event records it.
 */
public enum UserFlowActionTypes {
    OPEN_SESSION,
    CLOSE_SESSION,
    BUSINESS_TYPE_CLICKED,
    PROVIDER_CLICKED,
    BOOK_NOW_CLICKED,
    CONFIRM_BOOKING_CLICKED
}
