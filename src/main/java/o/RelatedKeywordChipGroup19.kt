/*
 * Gives the owner's ViewModelStore on invoke; the owner comes from ownerLazy, so it is resolved
 * once and then reused.
 */
package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RelatedKeywordChipGroup19(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelStore()

    fun viewModelStore(): ViewModelStore = ownerLazy.value.viewModelStore
}
