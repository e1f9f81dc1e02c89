/*
 * Calls the provider on every invoke and casts its result; a non-owner or null result throws at
 * the cast.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.ViewModelStoreOwner

class OwnerFunction(private val provider: () -> Any?) : () -> ViewModelStoreOwner {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
