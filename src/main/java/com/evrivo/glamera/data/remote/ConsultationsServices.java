package com.evrivo.glamera.data.remote;

/**
 * Consultations with experts; the app calls none of them yet (its screens show sample data).
 */
public interface ConsultationsServices {
}
