/*
 * Computes creation extras from a lazily resolved view model store owner, falling back to empty
 * extras.
 */
package com.torlavia.stockplus.feature.news

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LazyOwnerCreationExtrasProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasOverride?.invoke() ?: run {
            // The owner is resolved only here, at the first invocation.
            val owner = lazyOwner.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without a default factory has no extras to give, so empty extras are
                // returned.
                CreationExtras.Empty
            }
        }
    }
}
