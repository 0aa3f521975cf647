/*
 * Filled through setters. Both password copies can be read back, while the mobile number can only
 * be set.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * A new password (twice) for the client with this mobile number, after the code was verified.
 */
public class ResetPasswordRequest {

    private String newPassword;
    private String confirmPassword;
    /**
     * Names the client whose password changes, since the body carries no client id.
     */
    private String mobileNumber;

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
