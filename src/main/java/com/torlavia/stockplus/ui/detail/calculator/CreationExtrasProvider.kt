/*
 * Supplies CreationExtras for view model creation on demand, resolving the lazy owner only when
 * invoked and falling back through a chain of sources.
 */
package com.torlavia.stockplus.ui.detail.calculator

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provider wrapper for CreationExtras
 */
internal class CreationExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProvider: (() -> CreationExtras)? = null
    
    override fun invoke(): CreationExtras {
        // An owner without a default factory yields CreationExtras.Empty rather than null.
        return extrasProvider?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
