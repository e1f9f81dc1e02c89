package o

import androidx.lifecycle.ViewModelStoreOwner

/**
 * An [kotlin.Function] that returns the owner used by this delegate.
 */
class StoreOwnerOfFunctionAlt(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Delegates on every call and keeps no result, so the owner is never cached here.
     */
    override fun invoke() = function.invoke()
}
