/*
 * Multicasts each item to the observers subscribed at the time it is emitted. The observer list is
 * a copy-on-write array held in an AtomicReference and updated by compare-and-set retry loops. On
 * completion or error the list is swapped for a TERMINATED sentinel, and any later subscriber is
 * told the terminal event at once. Each subscription is a PublishDisposable whose boolean flag
 * marks it disposed and stops delivery to it.
 */
package app.subject;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends AbstractSubject<T> {

    final AtomicReference<PublishDisposable<T>[]> subscribers;
    @SuppressWarnings("rawtypes")
    static final PublishDisposable[] TERMINATED = new PublishDisposable[0];
    @SuppressWarnings("rawtypes")
    static final PublishDisposable[] EMPTY = new PublishDisposable[0];

    /**
     * Set before the swap to TERMINATED, so late subscribers that see the terminated array can
     * read it. When it is null they get onComplete instead.
     */
    Throwable error;

    /**
     * Constructs a PublishSubject.
     */
    public static <T> PublishSubject<T> create() {
        return new PublishSubject<T>();
    }

    @SuppressWarnings("unchecked")
    PublishSubject() {
        this.subscribers = new AtomicReference<PublishDisposable<T>[]>(EMPTY);
    }

    @Override
    protected void subscribeActual(Observer<? super T> t) {
        PublishDisposable<T> ps = new PublishDisposable<T>(t, this);
        // onSubscribe is called before the add so the observer can dispose early. The isDone check
        // below then catches that case.
        t.onSubscribe(ps);
        if (add(ps)) {
            // disposed while being added: remove it again
            if (ps.isDone()) {
                remove(ps);
            }
        } else {
            Throwable ex = error;
            if (ex != null) {
                t.onError(ex);
            } else {
                t.onComplete();
            }
        }
    }

    boolean add(PublishDisposable<T> ps) {
        for (;;) {
            PublishDisposable<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;
            @SuppressWarnings("unchecked")
            PublishDisposable<T>[] b = new PublishDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }
    @SuppressWarnings("unchecked")
    void remove(PublishDisposable<T> ps) {
        for (;;) {
            PublishDisposable<T>[] a = subscribers.get();
            // There is nothing to remove from an empty or terminated list. An observer that was
            // not found also returns without change.
            if (a == TERMINATED || a == EMPTY) {
                return;
            }

            int n = a.length;
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            PublishDisposable<T>[] b;
            if (n == 1) {
                // Reusing the shared EMPTY keeps the identity checks valid when the last observer
                // leaves.
                b = EMPTY;
            } else {
                b = new PublishDisposable[n - 1];
                // For n of 3 and j of 1, this copies a[0] to b[0] and a[2] to b[1].
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }


    @Override
    public void onComplete() {
        PublishDisposable<T>[] subs = subscribers.get();
        if (subs == TERMINATED) {
            return;
        }
        // getAndSet makes only one caller receive the live array. A concurrent second terminal
        // call gets TERMINATED back and loops over nothing.
        for (PublishDisposable<T> s : subscribers.getAndSet(TERMINATED)) {
            s.complete();
        }
    }

    @Override
    public void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed " +
                "in 2.x operators and sources.");

        // The array read here is a snapshot, so observers added during emission miss this item.
        for (PublishDisposable<T> s : subscribers.get()) {
            s.emit(t);
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
        if (subscribers.get() == TERMINATED) {
            // Once terminated, any new upstream is disposed at once, since no further events can
            // be forwarded.
            s.dispose();
        }
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onError(Throwable t) {
        ObjectHelper.requireNonNull(t, "onError called with null. Null values are generally not allowed " +
                "in 2.x operators and sources.");

        PublishDisposable<T>[] subs = subscribers.get();
        if (subs == TERMINATED) {
            // A second error has no observers to go to, so it is routed to the global
            // RxJavaPlugins error handler.
            RxJavaPlugins.onError(t);
            return;
        }
        error = t;
        for (PublishDisposable<T> s : subscribers.getAndSet(TERMINATED)) {
            s.error(t);
        }
    }


    static final class PublishDisposable<T>
            extends AtomicBoolean
            implements Disposable {

        final Observer<? super T> actual;
        final PublishSubject<T> parent;

        PublishDisposable(Observer<? super T> actual, PublishSubject<T> parent) {
            this.actual = actual;
            this.parent = parent;
        }

        public boolean isDone() {
            return get();
        }

        public void complete() {
            if (!get()) {
                actual.onComplete();
            }
        }

        public void error(Throwable t) {
            if (get()) {
                RxJavaPlugins.onError(t);
            } else {
                actual.onError(t);
            }
        }

        public void emit(T t) {
            if (!get()) {
                actual.onNext(t);
            }
        }

        @Override
        public void dispose() {
            // compareAndSet makes sure removal runs once even if dispose is called repeatedly or
            // from several threads.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

    }
}
