/*
 * Holds only the phone number, which is set and read back through its accessors. It stays null
 * until setPhoneNumber is called.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Asks for a verification code to be sent to a phone number (forgotten password).
 */
public class ResendVerificationCodeRequest {

    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
