/*
 * Returns the view model store of a lazily resolved owner.
 */
package com.torlavia.stockplus.feature.news

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerViewModelStoreProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first invocation forces the lazy owner to be created.
        val owner = lazyOwner.value
        return owner.viewModelStore
    }
}
