/*
 * Body of GeneralServices.updateNotificationSettings. Each flag is an int with a getter and a
 * setter, so callers can read the current choice and change it.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * The client's notification choices; each flag is 1 for on and 0 for off. A client who has chosen
 * nothing yet gets everything.
 */
public class UpdateNotificationSettingsRequest {

    /**
     * Any int is stored as given; only 1 and 0 have the meanings described above.
     */
    private int receiveNotifications = 1;
    private int receiveSMS = 1;
    private int receiveEmails = 1;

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
