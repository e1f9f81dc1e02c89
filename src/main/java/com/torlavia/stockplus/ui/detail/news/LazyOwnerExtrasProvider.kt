/*
 * Supplies creation extras from a lazily resolved owner, falling back to empty extras when that
 * owner offers no defaults.
 */
package com.torlavia.stockplus.ui.detail.news

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerExtrasProvider(private val lazy: Lazy<*>) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // No extras producer is given, so the owner's defaults are used
    val provider: (() -> CreationExtras)? = null
    provider?.let { return it.invoke() }
    // Reading the lazy value resolves the owner at this point; a value that is not a
    // ViewModelStoreOwner fails the cast.
    val owner =
        lazy.value as ViewModelStoreOwner
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
  }
}
