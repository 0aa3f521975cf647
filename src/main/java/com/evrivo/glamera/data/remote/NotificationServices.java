package com.evrivo.glamera.data.remote;

/**
 * Notifications; the app calls none of them yet.
 */
public interface NotificationServices {
}
