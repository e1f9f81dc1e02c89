/*
 * Returns the ViewModelStore of the lazily resolved owner and initializes that owner on the first
 * call.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this.lazyOwner.value.viewModelStore
    }
}
