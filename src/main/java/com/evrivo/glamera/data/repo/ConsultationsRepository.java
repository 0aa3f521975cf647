/*
 * Has no calls of its own: the constructor takes its dependencies and keeps none, so the inherited
 * dispose is the only usable member.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.ConsultationsServices;

import javax.inject.Inject;

/**
 * Consultations with experts. Their screens show sample data, so nothing is asked of it yet; it only
 * drops its requests.
 */
public class ConsultationsRepository extends BaseRepository {

    @Inject
    public ConsultationsRepository(ConsultationsServices consultationsServices, AppPreferences appPreferences) {
    }
}
