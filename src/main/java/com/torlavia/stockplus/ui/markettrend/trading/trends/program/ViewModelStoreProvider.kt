/*
 * Returns the ViewModelStore of a lazily held owner. The Lazy resolves the owner on first access,
 * and each call reads that owner's store.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    val owner = ownerLazy.value
    return owner.viewModelStore
  }
}
