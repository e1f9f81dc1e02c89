// Stand-in for AutoDispose (not served): the subscribe calls on a scoped stream.
package com.uber.autodispose;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubscribeProxy<T> {
    private final Observable<T> scoped;

    SubscribeProxy(Observable<T> scoped) {
        this.scoped = scoped;
    }

    public Disposable subscribe() {
        return scoped.subscribe();
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return scoped.subscribe(onNext);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return scoped.subscribe(onNext, onError);
    }
}
