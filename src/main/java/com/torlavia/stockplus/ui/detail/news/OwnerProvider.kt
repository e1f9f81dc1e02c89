/*
 * Casts whatever the producer returns to a store owner; null or any other type throws.
 */
package com.torlavia.stockplus.ui.detail.news

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return provider() as ViewModelStoreOwner
  }
}
