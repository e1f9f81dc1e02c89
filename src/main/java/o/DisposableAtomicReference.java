/*
 * Holds a non-null resource in an AtomicReference, where null marks the disposed state, and hands
 * the resource to onDispose once when it is disposed.
 */
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

abstract class DisposableAtomicReference<T> extends AtomicReference<T> implements Disposable {

    private static final long serialVersionUID = 6537757548749041217L;

    protected abstract void onDispose(T t);

    DisposableAtomicReference(T t) {
        super(ObjectHelper.requireNonNull(t, "value is null"));
    }

    @Override
    public final void dispose() {
        T andSet;
        // getAndSet lets only one of several racing callers see the non-null value, so onDispose
        // runs at most once.
        if (get() != null && (andSet = getAndSet(null)) != null) {
            onDispose(andSet);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
