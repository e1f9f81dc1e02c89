/*
 * Supplies the ViewModelStore of the lazily resolved owner. Because Lazy keeps its first value,
 * every call returns that same owner's store.
 */
package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class RelatedKeywordChipGroupStore7(
    internal val viewModels_delegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return getStore()
    }

    fun getStore(): ViewModelStore {
        return viewModels_delegate.value.viewModelStore
    }
}
