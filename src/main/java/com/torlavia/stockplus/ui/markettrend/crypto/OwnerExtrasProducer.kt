/*
 * Supplies CreationExtras on demand. A non-null result from the optional extras producer is
 * returned first. Next come the owner's default creation extras, and CreationExtras.Empty is the
 * last resort.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasProducer(
    private final val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) return extras
        }

        // Resolving the lazy owner is deferred to this call, not construction.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
