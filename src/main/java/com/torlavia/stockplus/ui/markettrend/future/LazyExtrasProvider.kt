/*
 * Yields CreationExtras through a fallback chain: the extrasProducer field first, then the default
 * extras of the lazily resolved owner if it implements HasDefaultViewModelProviderFactory, else
 * CreationExtras.Empty. The owner is created once, on first access to lazy.value.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyExtrasProvider(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: lazy.value.takeIf { it is HasDefaultViewModelProviderFactory }
                ?.let { (it as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras }
            ?: CreationExtras.Empty
    }
}
