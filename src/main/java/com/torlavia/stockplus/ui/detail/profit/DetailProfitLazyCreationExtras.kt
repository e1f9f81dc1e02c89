/*
 * Resolves CreationExtras from a lazily obtained ViewModelStoreOwner. The owner is first touched
 * on invoke, not when this object is constructed.
 */
package com.torlavia.stockplus.ui.detail.profit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DetailProfitLazyCreationExtras(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * This is always null, so the owner alone decides the extras.
     */
    private val whitelistProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = getDefaultViewModelCreationExtras()

    private fun getDefaultViewModelCreationExtras(): CreationExtras =
        whitelistProvider?.invoke()
            ?: lazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
}
