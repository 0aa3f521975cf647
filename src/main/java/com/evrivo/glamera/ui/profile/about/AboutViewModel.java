/*
 * Holds a one-shot event carrying the id of the about-page entry the client tapped. The screen
 * observes it through getPageEvent and acts on it; this view model does nothing else with the id.
 */
package com.evrivo.glamera.ui.profile.about;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * The about page: the page the client taps (its view id).
 */
public class AboutViewModel extends BaseViewModel {

    private final SingleLiveEvent<Integer> pageEvent = new SingleLiveEvent<>();

    @Inject
    public AboutViewModel() {
    }

    public void openPage(int pageId) {
        pageEvent.setValue(pageId);
    }

    LiveData<Integer> getPageEvent() {
        return pageEvent;
    }
}
