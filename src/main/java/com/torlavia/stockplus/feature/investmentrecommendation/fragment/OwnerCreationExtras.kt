/*
 * Resolves CreationExtras in order: an explicit producer, then the owner's defaults if it offers
 * them, else empty extras.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/** CreationExtras = producer, else owner defaultViewModelCreationExtras, else empty */
private class OwnerCreationExtras(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Fixed to null, so the first step is skipped every time.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading value forces the lazy owner on first call, and later calls reuse the same owner.
        val owner = ownerLazy.value
        // Owners not implementing HasDefaultViewModelProviderFactory yield CreationExtras.Empty
        // rather than null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
