package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An [kotlin.Function] that returns the store used by this delegate.
 */
class StoreOfLazy(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Resolves the lazy owner on first call and returns its store.
     */
    override fun invoke() = lazy.value.viewModelStore
}
