/*
 * Supplies the CreationExtras used to build a view model. It resolves the lazily held owner when
 * invoked, and returns that owner's default creation extras if it offers a default factory, or
 * CreationExtras.Empty otherwise.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  private val extrasProducer: Function0<CreationExtras?>? = null

  public override fun invoke(): CreationExtras {
    val producer = extrasProducer
    if (producer != null) {
      val extras = producer.invoke()
      if (extras != null) {
        return extras
      }
    }
    // Reading the Lazy here, not at construction, puts off resolving the owner until extras are
    // requested.
    val owner = ownerLazy.value
    val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
    return if (factory != null) {
      factory.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
