/*
 * A Dagger factory that builds a ViewModelFactory from a map of ViewModel classes to their
 * providers. get() reads the map from its provider and builds a new ViewModelFactory on every
 * call. The static newInstance builds one from a map that is already in hand.
 */
package com.evrivo.glamera.utils;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
            providersProvider;

    public ViewModelFactoryProvider(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
        this.providersProvider = providersProvider;
    }

    public static ViewModelFactoryProvider create(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
        return new ViewModelFactoryProvider(providersProvider);
    }

    public static ViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
        return new ViewModelFactory(providers);
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(providersProvider.get());
    }
}
