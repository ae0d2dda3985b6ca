/*
 * Delivers each value set through setValue at most once. setValue raises a pending flag, and each
 * wrapped observer passes a value on only if it atomically clears that flag. The first observer
 * called receives it, and a later re-subscription gets nothing stale.
 */
package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Raised by setValue and cleared on the first delivery.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    private void dispatchIfPending(Observer<? super T> observer, T t) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        // This only warns; the observer is still registered.
        if (hasActiveObservers()) {
            Logger.warn("Multiple observers registered but only one will be notified of changes.");
        }
        // Observe the internal MutableLiveData
        super.observe(owner, t -> dispatchIfPending(observer, t));
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }

}
