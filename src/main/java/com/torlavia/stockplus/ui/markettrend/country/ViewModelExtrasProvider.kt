package com.torlavia.stockplus.ui.markettrend.country

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the CreationExtras from [extrasSource], falling back to the owner's default extras or empty extras.
 */
class ViewModelExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    // optional source of extras; when absent or returning null the owner's defaults are used
    private val extrasSource: (() -> CreationExtras?)? = null

    /**
     * A non-null result from the source wins; the owner is resolved only when that result is null.
     */
    override fun invoke(): CreationExtras {
        return extrasSource?.invoke() ?: run {
            val owner = ownerLazy.value
            // Owners lacking a default factory yield CreationExtras.Empty instead of throwing.
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
