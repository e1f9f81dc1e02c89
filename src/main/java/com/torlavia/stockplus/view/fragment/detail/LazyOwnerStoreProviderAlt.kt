package com.torlavia.stockplus.view.fragment.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModelStore of the lazily resolved owner.
 */
internal class LazyOwnerStoreProviderAlt(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * First access resolves the lazy owner before reading its store.
     */
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
