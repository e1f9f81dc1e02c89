/*
 * Yields the ViewModelStore of a lazily resolved owner; reading the Lazy computes the owner on
 * first access.
 */
package com.torlavia.stockplus.ui.chart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStore(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
