/*
 * Looks up a Provider for the requested class in an injected map and asks it for a new instance
 * each time a ViewModelProvider needs one. If a class has no provider, create throws
 * IllegalArgumentException.
 */
package com.evrivo.glamera.utils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Makes the screens' view models from the providers the component maps by view-model class.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        this.providers = providers;
    }

    /**
     * A class with no entry of its own is made by the provider of its first mapped subclass.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<ViewModel> provider = providers.get(modelClass);
        if (provider == null) {
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : providers.entrySet()) {
                // Accepts an entry whose key is the requested class or a subclass of it; which
                // entry counts as first depends on the map's iteration order.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    provider = entry.getValue();
                    break;
                }
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("No view model provider for " + modelClass.getName());
        }
        // An unchecked cast; the map is expected to hold, under each key, a provider of that key's
        // type.
        return (T) provider.get();
    }
}
