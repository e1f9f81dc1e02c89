package com.torlavia.stockplus.ui.markettrend.country

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the CreationExtras from [extrasSource], falling back to the owner's default extras or empty extras.
 */
class OwnerExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    // optional source of extras; when absent or returning null the owner's defaults are used
    private val extrasSource: (() -> CreationExtras?)? = null

    /**
     * The owner is resolved only when the source gives no extras.
     */
    override fun invoke(): CreationExtras {
        return extrasSource?.invoke() ?: run {
            val owner = ownerLazy.value
            // Owners without a default factory get empty extras, so creation proceeds without
            // defaults rather than failing.
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
