/*
 * Supplies view-model creation extras from a lazily resolved store owner, resolving it only on
 * first invoke.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val defaultCreationExtras: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = defaultCreationExtras?.invoke() ?: lazyOwner.value.run {
        // Owners without a default factory get CreationExtras.Empty instead of defaults.
        if (this is HasDefaultViewModelProviderFactory) defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
