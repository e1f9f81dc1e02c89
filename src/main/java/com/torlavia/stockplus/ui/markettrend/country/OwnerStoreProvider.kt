/*
 * Returns the view-model store of a lazily resolved owner, so the owner is resolved only when a
 * store is first requested.
 */
package com.torlavia.stockplus.ui.markettrend.country

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStore from a lazy [ViewModelStoreOwner].
 */
class OwnerStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
