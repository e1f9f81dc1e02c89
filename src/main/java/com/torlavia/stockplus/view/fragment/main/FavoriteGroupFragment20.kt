/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the Lazy on first invocation.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FavoriteGroupFragment20(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
