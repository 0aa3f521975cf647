package com.evrivo.glamera.data.repo;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the requests a repository starts, so that its view model can drop them when it is cleared.
 */
public class BaseRepository {

    @Inject
    protected CompositeDisposable disposable;

    public void dispose() {
        disposable.clear();
    }
}
