/*
 * The phone number and the password are fixed at construction and have no getters.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * A client's phone number and password.
 */
public class SignInRequest {

    private String phoneNumber;
    private String password;

    public SignInRequest(String phoneNumber, String password) {
        this.phoneNumber = phoneNumber;
        this.password = password;
    }
}
