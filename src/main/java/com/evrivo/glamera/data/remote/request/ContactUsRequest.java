/*
 * Body of GeneralServices.contactUs, holding the sender's name, mobile number and message.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * A message to the support team, with the sender's name and phone number.
 */
public class ContactUsRequest {

    private String name;
    private String mobileNumber;
    private String message;
}
