/*
 * A Completable that calls its supplier again on every subscription and subscribes the observer to
 * the source it returns, so each subscriber gets a newly obtained source.
 */
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

public final class DeferredCompletable extends Completable {
    final Callable<? extends CompletableSource> supplier;

    public DeferredCompletable(Callable<? extends CompletableSource> callable) {
        this.supplier = callable;
    }

    @Override // io.reactivex.Completable
    public final void subscribeActual(CompletableObserver completableObserver) {
        CompletableSource source;
        try {
            source = NullChecks.requireNonNull(this.supplier.call(), "The completableSupplier returned a null CompletableSource");
        } catch (Throwable th) {
            // A throwing supplier, or a failure of the null check on its result, is checked by
            // FatalErrors.throwIfFatal and then reported to the observer through
            // EmptyDisposables.error. The return skips the subscribe below.
            FatalErrors.throwIfFatal(th);
            EmptyDisposables.error(th, completableObserver);
            return;
        }
        source.subscribe(completableObserver);
    }
}
