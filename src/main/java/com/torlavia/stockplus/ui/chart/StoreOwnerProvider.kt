/*
 * Calls the wrapped owner producer anew on every invocation and caches nothing.
 */
package com.torlavia.stockplus.ui.chart

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
