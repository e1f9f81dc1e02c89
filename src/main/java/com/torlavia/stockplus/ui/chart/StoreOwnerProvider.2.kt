package com.torlavia.stockplus.ui.chart

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Delegates each call to provider, so a new owner may be returned per call.
 */
internal class StoreOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
