/*
 * Empty view model with an injectable no-argument constructor. It holds no state.
 */
package com.evrivo.glamera.ui.welcome.splash;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * The splash loads nothing: it shows the app's name while SplashActivity routes to the next
 * screen.
 */
public class SplashViewModel extends BaseViewModel {

    @Inject
    public SplashViewModel() {
    }
}
