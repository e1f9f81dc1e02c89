/*
 * Calls the wrapped provider on every invoke, without caching the owner.
 */
package o

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()

    fun owner(): ViewModelStoreOwner = provider()
}
