/*
 * Produces CreationExtras from a lazily resolved ViewModelStoreOwner, so the owner is only looked
 * up when extras are first needed.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LazyOwnerCreationExtras(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // A non-null result from extrasProducer takes priority over the owner's defaults.
        extrasProducer?.invoke()?.let { return it }
        val owner = lazyOwner.value
        // Owners that do not implement HasDefaultViewModelProviderFactory offer no default extras,
        // so CreationExtras.Empty is returned for them.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
