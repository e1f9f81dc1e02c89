/*
 * Picks a view-model factory: the owner's own default factory when it offers one, otherwise the
 * fragment's default factory.
 */
package com.torlavia.stockplus.ui.markettrend.country

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner's default ViewModelProvider.Factory, falling back to the one associated with the fragment
 */
class FragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here resolves the owner on the first invocation rather than when
        // this provider is built.
        val owner = ownerLazy.value
        // An owner that is only a ViewModelStoreOwner has no default factory, so the fragment's is
        // used.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
