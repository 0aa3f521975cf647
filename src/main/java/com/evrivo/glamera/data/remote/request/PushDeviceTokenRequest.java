/*
 * Filled entirely through setters. A field left unset stays null, or 0 for versionCode, so a guest
 * registration simply skips setUserId.
 */
package com.evrivo.glamera.data.remote.request;

/**
 * Registers the device's push token, for the signed-in user or a guest (no user id).
 */
public class PushDeviceTokenRequest {

    private String userId;
    private String deviceId;
    /**
     * The push token itself; deviceId names the device separately.
     */
    private String token;
    private String deviceType;
    private String deviceVersion;
    /**
     * An int build number, unlike deviceVersion, which is a String.
     */
    private int versionCode;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
