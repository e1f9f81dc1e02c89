/*
 * Supplies creation extras for a view model that is made lazily.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // No custom extras producer is supplied, so the owner's defaults are used.
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = provideCreationExtras()

    /**
     * The producer is always null here. The owner's default extras are used when the owner offers
     * them, and CreationExtras.Empty is used otherwise.
     */
    fun provideCreationExtras(): CreationExtras =
        extrasProducer?.invoke() ?: (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
