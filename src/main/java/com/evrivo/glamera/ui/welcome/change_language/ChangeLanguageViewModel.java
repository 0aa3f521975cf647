/*
 * Saves the chosen language and clears the first-time flag in AppPreferences, then fires a
 * one-shot event carrying the language for the screen to act on. GeneralRepository is held only so
 * it can be disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import javax.inject.Inject;

import base.BaseViewModel;

/**
 * Stores the language the client chooses; choosing one ends the first launch.
 */
public class ChangeLanguageViewModel extends BaseViewModel {

    private final AppPreferences appPreferences;
    private final GeneralRepository generalRepository;
    private final SingleLiveEvent<String> languageChosen = new SingleLiveEvent<>();

    @Inject
    public ChangeLanguageViewModel(AppPreferences appPreferences, GeneralRepository generalRepository) {
        this.appPreferences = appPreferences;
        this.generalRepository = generalRepository;
    }

    LiveData<String> getLanguageChosen() {
        return languageChosen;
    }

    /**
     * @param language "ar" or "en"
     */
    public void chooseLanguage(String language) {
        appPreferences.setLanguage(language);
        appPreferences.setFirstTime(false);
        // Both preferences are saved before the event fires, so the routing it triggers already
        // sees them.
        languageChosen.setValue(language);
    }

    @Override
    protected void onCleared() {
        generalRepository.dispose();
        super.onCleared();
    }
}
