package com.evrivo.glamera.data.remote.request;

/**
 * The client's notification choices; each flag is 1 for on and 0 for off.
 */
public class UpdateNotificationSettingsRequest {

    private int receiveNotifications;
    private int receiveSMS;
    private int receiveEmails;

    public int getReceiveNotifications() {
        return receiveNotifications;
    }

    public void setReceiveNotifications(int receiveNotifications) {
        this.receiveNotifications = receiveNotifications;
    }

    public int getReceiveSMS() {
        return receiveSMS;
    }

    public void setReceiveSMS(int receiveSMS) {
        this.receiveSMS = receiveSMS;
    }

    public int getReceiveEmails() {
        return receiveEmails;
    }

    public void setReceiveEmails(int receiveEmails) {
        this.receiveEmails = receiveEmails;
    }
}
