/*
 * Resolves creation extras for a lazily supplied ViewModelStoreOwner and prefers an optional
 * producer over the owner's defaults.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerCreationExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    /**
     * The order is the producer's non-null result, then the owner's default extras, then empty
     * extras.
     */
    fun creationExtras(): CreationExtras {
        val function0 = this.extrasProducer
        if (function0 != null) {
            val invoke: CreationExtras? = function0.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        // Reading value initializes the lazy owner on first use.
        val hasDefaultViewModelProviderFactory = this.lazyOwner.value as? HasDefaultViewModelProviderFactory
        // An owner that does not implement HasDefaultViewModelProviderFactory gets
        // CreationExtras.Empty instead of an exception.
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
