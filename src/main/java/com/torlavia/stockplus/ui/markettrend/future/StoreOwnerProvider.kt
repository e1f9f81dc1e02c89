/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer; the as cast throws when the
 * result is null or another type.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val storeOwnerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return storeOwnerProducer() as ViewModelStoreOwner
    }
}
