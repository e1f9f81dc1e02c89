/*
 * Supplies the lazily created owner's ViewModelStore; the owner is initialized the first time this
 * is invoked.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerStoreSupplier(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
