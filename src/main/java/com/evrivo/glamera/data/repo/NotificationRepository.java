/*
 * Takes its dependencies in the constructor but stores none, so its only working member is the
 * inherited dispose.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.NotificationServices;

import javax.inject.Inject;

/**
 * Notifications. No screen asks it for anything yet; it only drops its requests.
 */
public class NotificationRepository extends BaseRepository {

    @Inject
    public NotificationRepository(NotificationServices notificationServices, AppPreferences appPreferences) {
    }
}
