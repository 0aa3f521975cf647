/*
 * Builds GeneralRepository instances for dependency injection. get() reads the preferences and
 * remote services from their providers, constructs the repository through newInstance, and then
 * sets the inherited disposable through BaseRepository_MembersInjector. The disposable is not a
 * constructor argument, so injection must follow construction before the instance is used.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.GeneralServices;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class GeneralRepository_Factory implements Factory<GeneralRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GeneralServices> generalServicesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GeneralRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GeneralRepository get() {
    // Each call to get() reads every provider again and returns a new repository.
    GeneralRepository instance = newInstance(appPreferencesProvider.get(), generalServicesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static GeneralRepository_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GeneralRepository_Factory(appPreferencesProvider, generalServicesProvider, disposableProvider);
  }

  /**
   * Takes only the constructor arguments; anyone calling it directly must inject the disposable
   * themselves.
   */
  public static GeneralRepository newInstance(AppPreferences appPreferences,
      GeneralServices generalServices) {
    return new GeneralRepository(appPreferences, generalServices);
  }
}
