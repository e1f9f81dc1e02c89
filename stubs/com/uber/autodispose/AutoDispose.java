// Stand-in for AutoDispose (not served): `as(AutoDispose.autoDisposable(scope))` subscribes the
// stream until the scope completes, then disposes it.
package com.uber.autodispose;

import io.reactivex.Completable;

public final class AutoDispose {
    private AutoDispose() {
    }

    public static <T> AutoDisposeConverter<T> autoDisposable(ScopeProvider provider) {
        return new AutoDisposeConverter<>(Completable.defer(() -> Completable.wrap(provider.requestScope())));
    }
}
