/*
 * Wraps an owner producer as a callable; each invoke calls the producer again, with no caching
 * here.
 */
package o

import androidx.lifecycle.ViewModelStoreOwner

class RelatedKeywordChipGroup13(private val ownerProvider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()

    fun owner(): ViewModelStoreOwner = ownerProvider.invoke()
}
