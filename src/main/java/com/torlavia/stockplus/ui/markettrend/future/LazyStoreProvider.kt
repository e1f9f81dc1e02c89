/*
 * Returns the ViewModelStore of a lazily resolved owner, which is created on the first call and
 * then reused.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
