/*
 * Supplies creation extras from an optional producer, or else from the defaults of a lazily
 * resolved ViewModelStoreOwner.
 */
package com.torlavia.stockplus.ui.chart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val extrasProducer: (() -> CreationExtras?)? = null
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is resolved here only when there is no producer or the producer returns null.
        return extrasProducer?.invoke() ?: ownerLazy.value.let {
            if (it is HasDefaultViewModelProviderFactory) {
                it.defaultViewModelCreationExtras
            } else {
                // Owners that do not implement HasDefaultViewModelProviderFactory contribute no
                // extras.
                CreationExtras.Empty
            }
        }
    }
}
