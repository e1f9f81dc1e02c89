/*
 * Gives the view-model store of an owner held in a Lazy, so the owner is resolved only on the
 * first invocation.
 */
package com.torlavia.stockplus.ui.markettrend.country

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStore from a lazy [ViewModelStoreOwner].
 */
class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
