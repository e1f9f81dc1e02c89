/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the lazily resolved owner's
 * default factory when the owner provides a non-null one, and otherwise uses the fragment's own
 * default factory.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
  private val fragment: Fragment,
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    val obj = ownerLazy.value
    if (obj is HasDefaultViewModelProviderFactory) {
      val factory: ViewModelProvider.Factory? = obj.defaultViewModelProviderFactory
      if (factory != null) {
        return factory
      }
    }
    // Reached when the owner lacks a default factory or gave null, so every call still returns a
    // factory.
    val defaultFactory = fragment.defaultViewModelProviderFactory
    return defaultFactory
  }
}
