package com.evrivo.glamera.data.remote;

/**
 * Notifications. No screen calls an endpoint yet.
 */
public interface NotificationServices {
}
