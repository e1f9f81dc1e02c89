package com.torlavia.stockplus.ui.favorite.bottomsheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStore] of the lazily resolved [ViewModelStoreOwner].
 */
class ViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {

    /**
     * The owner is resolved only on the first call; later calls reuse that instance.
     */
    override fun invoke(): ViewModelStore =
        lazy.value.viewModelStore
}
