/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is resolved only when a
 * store is first requested.
 */
package com.torlavia.stockplus.ui.favorite.modify

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/** lazy owner 의 ViewModelStore 를 반환. */
class LazyViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
