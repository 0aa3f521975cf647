/*
 * Supplies the disposable field to an already built GeneralRepository by delegating to
 * BaseRepository_MembersInjector. The provider is read anew on each injectMembers call.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class GeneralRepository_MembersInjector implements MembersInjector<GeneralRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public GeneralRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  /**
   * Static helper that wraps the provider; nothing is injected until injectMembers runs.
   */
  public static MembersInjector<GeneralRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new GeneralRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(GeneralRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
