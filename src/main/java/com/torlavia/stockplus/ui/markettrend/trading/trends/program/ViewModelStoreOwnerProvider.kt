/*
 * Adapts a supplied owner-producing function, forwarding each invocation to it and returning its
 * result unchanged.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke()
  }
}
