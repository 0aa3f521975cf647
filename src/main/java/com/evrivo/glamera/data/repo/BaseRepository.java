/*
 * Turns an Rx Single from a service into a LiveData of DataSource, running the call on the io
 * scheduler and handling the answer on the main thread. The shorter request overloads fill in
 * defaults and all end in the four-argument one. Every started call is added to the injected
 * CompositeDisposable, which dispose clears when the owner is done.
 */
package com.evrivo.glamera.data.repo;

import static com.evrivo.glamera.data.model.other.DataSource.Status.API_FAIL;
import static com.evrivo.glamera.data.model.other.DataSource.Status.ERROR;
import static com.evrivo.glamera.data.model.other.DataSource.Status.NO_INTERNET;
import static com.evrivo.glamera.data.model.other.DataSource.Status.SUCCESS;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import javax.inject.Inject;

/**
 * Holds the requests a repository starts, so that its view model can drop them when it is cleared.
 */
public class BaseRepository {

    /**
     * Set by field injection after construction, so no constructor may call request.
     */
    @Inject
    protected CompositeDisposable disposable;

    public void dispose() {
        // clear, not dispose, keeps the container usable, so requests started later can still be
        // added to it.
        disposable.clear();
    }

    /**
     * SUCCESS carries the response when its state is 100.
     */
    protected <R extends BaseResponse> LiveData<DataSource<R>> request(Single<R> call) {
        return request(call, response -> true);
    }

    /**
     * SUCCESS carries the response when its state is 100 and hasData holds.
     */
    protected <R extends BaseResponse> LiveData<DataSource<R>> request(Single<R> call, Predicate<R> hasData) {
        return request(call, hasData, response -> response);
    }

    protected <R extends BaseResponse, T> LiveData<DataSource<T>> request(Single<R> call, Predicate<R> hasData, Function<R, T> data) {
        // A no-op onSuccess makes this form the same as the full one without a side effect.
        return request(call, hasData, data, response -> { });
    }

    /**
     * Starts call and returns a new SingleLiveEvent that receives one DataSource: SUCCESS with data
     * of the response when its state is 100 and hasData holds (onSuccess runs first), else API_FAIL
     * with the server's message; NO_INTERNET when the host is unknown; ERROR on any other failure.
     */
    protected <R extends BaseResponse, T> LiveData<DataSource<T>> request(Single<R> call, Predicate<R> hasData, Function<R, T> data, Consumer<R> onSuccess) {
        // A fresh event is made for each call, so each caller observes only its own answer.
        SingleLiveEvent<DataSource<T>> liveData = new SingleLiveEvent<>();
        disposable.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Because && stops at the first false, hasData runs only when the state is
                    // 100; any other state gives API_FAIL without calling it.
                    if (response.getState() == 100 && hasData.test(response)) {
                        onSuccess.accept(response);
                        liveData.postValue(new DataSource<>(SUCCESS, data.apply(response), response.getMessage()));
                    } else {
                        liveData.postValue(new DataSource<>(API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException) {
                        // Only an unknown host counts as no connection; a timeout or a refused
                        // connection lands in ERROR with its own message.
                        liveData.postValue(new DataSource<>(NO_INTERNET, null, "No Internet"));
                    } else {
                        liveData.postValue(new DataSource<>(ERROR, null, throwable.getMessage()));
                    }
                }));
        return liveData;
    }
}
