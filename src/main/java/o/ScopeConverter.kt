package o

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.SubscribeProxy
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableConverter

/** Binds a stream to [scope]: the subscription made through it is disposed when the scope completes. */
class ScopeConverter(private val scope: CompletableSource) : ObservableConverter<Any?, SubscribeProxy<Any?>> {
    override fun apply(upstream: Observable<Any?>): SubscribeProxy<Any?> =
        AutoDispose.autoDisposable<Any?>(ScopeProvider { scope }).apply(upstream)
}
