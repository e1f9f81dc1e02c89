package com.torlavia.stockplus.ui.markettrend.country

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the default factory from the owner if it implements [HasDefaultViewModelProviderFactory]. Otherwise, provides
 * the default factory of [fragment].
 */
class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * Resolves the lazy owner on each call; later calls reuse the value the lazy already holds.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // An owner without a default factory falls back to the fragment's factory, so creation
        // always gets one.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
