// Stand-in for AutoDispose's Kotlin extensions (not served).
package com.uber.autodispose

import io.reactivex.Observable

fun <T> Observable<T>.autoDisposable(provider: ScopeProvider): SubscribeProxy<T> =
    this.`as`(AutoDispose.autoDisposable(provider))
