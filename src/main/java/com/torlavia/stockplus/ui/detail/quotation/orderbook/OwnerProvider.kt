/*
 * Adapts an untyped provider into a ViewModelStoreOwner supplier; nothing is cached between calls.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
