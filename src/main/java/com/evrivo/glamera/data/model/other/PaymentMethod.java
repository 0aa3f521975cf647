/*
 * Payment option for the booking screen, built from an int id, a name, a separate display title
 * and an Android Drawable icon; all four are fixed at construction and can only be read.
 */
package com.evrivo.glamera.data.model.other;

import android.graphics.drawable.Drawable;

/**
 * A way to pay for a booking, as the booking screen lists it.
 */
public class PaymentMethod {

    private int id;
    private String name;
    private String paymentTitle;
    private Drawable icon;

    /**
     * name and paymentTitle are two separate values; getName and getPaymentTitle each return their
     * own one unchanged.
     */
    public PaymentMethod(int id, String name, String paymentTitle, Drawable icon) {
        this.id = id;
        this.name = name;
        this.paymentTitle = paymentTitle;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPaymentTitle() {
        return paymentTitle;
    }
}
