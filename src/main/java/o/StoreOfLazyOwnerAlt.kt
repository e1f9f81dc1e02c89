package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An [kotlin.Function] that returns the store used by this delegate.
 */
class StoreOfLazyOwnerAlt(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The store comes from the lazily resolved owner, so the owner is created once.
     */
    override fun invoke() = lazy.value.viewModelStore
}
