package o

import androidx.lifecycle.ViewModelStoreOwner

/**
 * An [kotlin.Function] that returns the actual owner passed to this delegate.
 */
class StoreOwnerInvoker(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the wrapped function on every invoke, so it returns the current owner.
     */
    override fun invoke() = function.invoke()
}
