/*
 * Returns the ViewModelStore of a lazily produced owner, so the owner is resolved only when a
 * store is first requested.
 */
package com.torlavia.stockplus.ui.detail.profit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DetailProfitLazyStore(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = getViewModelStore()

    /**
     * Each call reads the same Lazy, so repeated calls reach the same owner and store.
     */
    private fun getViewModelStore(): ViewModelStore = lazy.value.viewModelStore
}
