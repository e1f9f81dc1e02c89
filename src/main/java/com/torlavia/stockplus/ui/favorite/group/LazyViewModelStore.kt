/*
 * Returns the ViewModelStore of a lazily created owner, resolving the owner only on first call.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStore(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = lazyOwner.value.viewModelStore
}
