/*
 * Forwards each call to the wrapped owner producer and keeps no copy of its result.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = provider()
}
