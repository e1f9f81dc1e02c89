package com.torlavia.stockplus.ui.favorite.modify

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    // No extras producer is supplied, so the owner's defaults are used.
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // A supplied producer would win over the owner's defaults. Here it is always null.
        val extras = extrasProducer?.invoke()
        if (extras != null) return extras

        // Owners without default creation extras get empty extras instead of an error.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
