/*
 * Body of CreateBookingServices.checkPaymentStatus, whose answer is only a BaseResponse state.
 * Both values are fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks whether an online payment went through: the payment method and the payment's resource path.
 */
public class PaymentStatusRequest {

    private int paymentMethod;
    private String resourcePath;

    public PaymentStatusRequest(int paymentMethod, String resourcePath) {
        this.paymentMethod = paymentMethod;
        this.resourcePath = resourcePath;
    }
}
