/*
 * Reads the ViewModelStore from the lazy owner at call time, forcing its initialization once.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
