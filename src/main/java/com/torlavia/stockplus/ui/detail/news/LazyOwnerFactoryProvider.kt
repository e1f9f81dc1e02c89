/*
 * Picks a view model factory from a lazily resolved owner and uses the fragment's own default
 * factory when the owner has none.
 */
package com.torlavia.stockplus.ui.detail.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerFactoryProvider(
  private val fragment: Fragment,
  private val lazy: Lazy<*>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // This forces the lazy value; a value that is not an owner throws here.
    val owner = lazy.value as ViewModelStoreOwner
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }
}
