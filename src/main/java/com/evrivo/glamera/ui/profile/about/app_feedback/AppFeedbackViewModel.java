/*
 * An empty view model whose injectable constructor lets the shared factory create the feedback
 * screen's model.
 */
package com.evrivo.glamera.ui.profile.about.app_feedback;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * View model of the app feedback screen, registered in the component.
 */
public class AppFeedbackViewModel extends BaseViewModel {

    @Inject
    public AppFeedbackViewModel() {
    }
}
