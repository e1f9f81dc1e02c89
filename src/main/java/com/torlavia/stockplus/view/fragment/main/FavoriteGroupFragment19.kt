/*
 * Builds CreationExtras for a lazily resolved owner: a non-null extrasProducer result wins, then
 * the owner's default extras when it has a default factory, else CreationExtras.Empty.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FavoriteGroupFragment19(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
