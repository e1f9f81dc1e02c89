/*
 * Supplies CreationExtras for a view model lookup against an owner that is resolved lazily.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProviderLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // The fallback order is the producer, then the owner's default extras if it implements
        // HasDefaultViewModelProviderFactory, then CreationExtras.Empty. Reading ownerLazy.value
        // resolves the owner on the first call.
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
