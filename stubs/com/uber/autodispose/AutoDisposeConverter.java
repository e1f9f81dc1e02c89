// Stand-in for AutoDispose (not served): converts a stream into a proxy whose subscriptions end
// when the scope completes (the scope's error goes to the subscriber).
package com.uber.autodispose;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableConverter;
import io.reactivex.Maybe;
import io.reactivex.MaybeConverter;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;

public final class AutoDisposeConverter<T> implements ObservableConverter<T, SubscribeProxy<T>>,
        FlowableConverter<T, SubscribeProxy<T>>, SingleConverter<T, SubscribeProxy<T>>,
        MaybeConverter<T, SubscribeProxy<T>> {
    private final Completable scope;

    AutoDisposeConverter(Completable scope) {
        this.scope = scope;
    }

    @Override
    public SubscribeProxy<T> apply(Observable<T> upstream) {
        return new SubscribeProxy<>(upstream.takeUntil(scope.<T>toObservable()));
    }

    @Override
    public SubscribeProxy<T> apply(Flowable<T> upstream) {
        return new SubscribeProxy<>(upstream.takeUntil(scope.<T>toFlowable()).toObservable());
    }

    @Override
    public SubscribeProxy<T> apply(Single<T> upstream) {
        return new SubscribeProxy<>(upstream.toObservable().takeUntil(scope.<T>toObservable()));
    }

    @Override
    public SubscribeProxy<T> apply(Maybe<T> upstream) {
        return new SubscribeProxy<>(upstream.toObservable().takeUntil(scope.<T>toObservable()));
    }
}
