/*
 * Resolves the lazy owner on first use and returns its ViewModelStore, so the owner is not touched
 * before a store is requested.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerViewModelStore(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
