/*
 * Supplies creation extras for a view model from a lazily resolved owner, using the owner's
 * default extras when it provides them.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ImportHoldingStockFragment19(private val lazy: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {

    /**
     * This is never set, so invoke always takes the owner path.
     */
    private val function: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return function?.invoke() ?: lazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without default factory support gets empty extras.
                CreationExtras.Empty
            }
        }
    }
}
