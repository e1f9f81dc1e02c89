package o

import androidx.lifecycle.ViewModelStoreOwner

/**
 * An [kotlin.Function] that returns the owner used by this delegate.
 */
class StoreOwnerOfFunction(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the wrapped function each time, so each call may return a different owner.
     */
    override fun invoke() = function.invoke()
}
