package o

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Ties a stream to a scope: what is subscribed through the result ends when the scope completes. */
class ScopedConverter(private val scope: CompletableSource) {

    fun apply(upstream: Observable<*>): ScopedSubscription =
        ScopedSubscription(upstream.takeUntil(Completable.wrap(scope).toObservable<Any>()))
}

/** The subscribe calls on a stream bound to a scope (see [ScopedConverter]). */
class ScopedSubscription(private val scoped: Observable<*>) {

    fun subscribe(): Disposable = scoped.subscribe()

    fun subscribe(onNext: (Any?) -> Unit): Disposable = scoped.subscribe { onNext(it) }
}
