/*
 * Produces CreationExtras for view model creation. An explicit extras producer wins when it yields
 * a non-null value. Otherwise the lazily resolved owner's default extras are used, or
 * CreationExtras.Empty when the owner offers no defaults.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LazyOwnerExtrasProducer(
    private final val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) return extras
        }

        // The owner is resolved only here, so building this producer does not touch it.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
