/*
 * Callable wrapper around an owner producer; every invoke runs ownerProducer anew and returns its
 * result.
 */
package o

import androidx.lifecycle.ViewModelStoreOwner

class RelatedKeywordChipGroup16(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()

    fun owner(): ViewModelStoreOwner = ownerProducer.invoke()
}
