package o

import com.uber.autodispose.OutsideScopeException
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import io.reactivex.CompletableSource

/** Asks a scope provider for its scope at subscribe time. */
object ScopeSupport {

    /**
     * The provider's current scope. A provider that is already outside its scope (its lifecycle
     * has ended) gives a scope that fails with that error, so the subscriber hears of it.
     */
    @JvmStatic
    fun requestScope(provider: ScopeProvider): CompletableSource = try {
        provider.requestScope()
    } catch (e: OutsideScopeException) {
        Completable.error(e)
    }
}
