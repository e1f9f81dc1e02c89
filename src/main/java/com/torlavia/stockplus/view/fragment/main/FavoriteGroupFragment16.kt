/*
 * Chooses the factory for a view model whose store owner is resolved lazily: the owner's own
 * default factory when the owner provides one, otherwise the fragment's default factory.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FavoriteGroupFragment16(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner on the first call and reuses it afterwards.
        val owner = ownerLazy.value
        var defaultViewModelProviderFactory =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
