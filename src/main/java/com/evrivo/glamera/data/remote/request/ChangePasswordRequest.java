/*
 * Holds the password-change form. The old and new passwords can be read back; the client id and
 * the confirmation can only be set.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * The signed-in client's old password and the new one (twice).
 */
public class ChangePasswordRequest {

    /**
     * Stays 0 until setClientId is called.
     */
    private int clientId;
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
