/*
 * Pairs an AtomicBoolean with MutableLiveData. setValue raises the flag and each delivery lowers
 * it, so an observer that attaches or re-attaches later finds the flag down and receives nothing.
 */
package com.evrivo.glamera.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that hands each value it is given to its observer once, so that a result is not
 * delivered again when the screen is recreated.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            // The one flag is shared by all observers, so when there are several, only the first
            // one notified receives each value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    /** Signals an event that carries no value. */
    public void call() {
        setValue(null);
    }
}
