/*
 * Both values are fixed at construction. The code is a String, so leading zeros are kept.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * The verification code the client received on a phone number.
 */
public class VerifyCodeRequest {

    private String phoneNumber;
    private String code;

    public VerifyCodeRequest(String phoneNumber, String code) {
        this.phoneNumber = phoneNumber;
        this.code = code;
    }
}
