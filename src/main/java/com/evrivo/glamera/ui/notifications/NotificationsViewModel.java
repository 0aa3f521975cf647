/*
 * Receives an injected NotificationRepository and offers no calls of its own. onCleared disposes
 * the repository and then lets the base finish clearing.
 */
package com.evrivo.glamera.ui.notifications;

import com.evrivo.glamera.data.repo.NotificationRepository;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the notifications screen, registered in the component.
 * Its repository ends with it.
 */
public class NotificationsViewModel extends BaseViewModel {

    private final NotificationRepository notificationRepository;

    @Inject
    public NotificationsViewModel(NotificationRepository notificationRepository) {
        this.notificationRepository = notificationRepository;
    }

    @Override
    protected void onCleared() {
        notificationRepository.dispose();
        super.onCleared();
    }
}
