/*
 * Returns the resolved owner's ViewModelStore, and the first call also starts the Lazy's
 * initialization.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = viewModelLazy.value.viewModelStore
}
