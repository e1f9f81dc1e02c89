/*
 * Picks the view model factory for a lazily resolved owner, preferring the owner's default factory
 * and otherwise using the fragment's own.
 */
package com.torlavia.stockplus.feature.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerFactoryProvider(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the lazy owner on first use.
        val owner = lazyOwner.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            // A null factory skips to the fragment fallback below.
            if (factory != null) return factory
        }
        // The owner offers no factory, so the fragment's own one is used
        return fragment.defaultViewModelProviderFactory
    }
}
