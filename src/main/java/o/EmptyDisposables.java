package o;

import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

/** Ends an observer at once with an error, handing it an already disposed disposable first. */
public final class EmptyDisposables {
    private EmptyDisposables() {
    }

    public static void error(Throwable error, CompletableObserver observer) {
        EmptyDisposable.error(error, observer);
    }
}
