package com.torlavia.stockplus.view.fragment.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModelStore of the lazily resolved owner.
 */
internal class LazyOwnerStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * First access resolves the lazy owner; the same store is returned afterwards as long as the
     * owner keeps it.
     */
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
