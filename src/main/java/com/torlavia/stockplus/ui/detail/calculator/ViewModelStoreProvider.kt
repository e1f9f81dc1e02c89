/*
 * Returns the view model store of the lazily resolved owner; the first invoke triggers owner
 * resolution.
 */
package com.torlavia.stockplus.ui.detail.calculator

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider wrapper for ViewModelStore
 */
internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
