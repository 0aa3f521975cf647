package com.evrivo.glamera.data.remote;

/**
 * Consultations with experts. No screen calls an endpoint yet (the screens show sample data).
 */
public interface ConsultationsServices {
}
