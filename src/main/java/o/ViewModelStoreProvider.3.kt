package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = store()

    /**
     * The lazy owner is resolved only when a store is first requested.
     */
    fun store(): ViewModelStore = owner.value.viewModelStore
}
