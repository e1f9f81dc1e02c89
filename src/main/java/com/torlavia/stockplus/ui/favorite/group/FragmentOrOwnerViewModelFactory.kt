/*
 * Picks a view-model factory from a lazily resolved store owner, else the fragment's own default
 * factory.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentOrOwnerViewModelFactory(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke() = lazyOwner.value.run {
        // Owners lacking HasDefaultViewModelProviderFactory, or returning null from it, fall back
        // to the fragment's factory.
        if (this is HasDefaultViewModelProviderFactory) defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
