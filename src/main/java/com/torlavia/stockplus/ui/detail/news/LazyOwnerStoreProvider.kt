/*
 * Returns the view model store of the owner held in a lazy, resolving the owner when first called.
 */
package com.torlavia.stockplus.ui.detail.news

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerStoreProvider(private val lazy: Lazy<*>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return (lazy.value as ViewModelStoreOwner)
      .viewModelStore
  }
}
