package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An [kotlin.Function] that returns the store used by this delegate.
 */
class StoreOfLazyOwner(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading lazy.value resolves the owner on first use; later calls reuse it.
     */
    override fun invoke() = lazy.value.viewModelStore
}
