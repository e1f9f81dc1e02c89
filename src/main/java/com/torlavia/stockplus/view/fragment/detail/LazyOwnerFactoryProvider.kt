package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel factory that prefers the owner's own default factory
 * (HasDefaultViewModelProviderFactory) and falls back to the fragment's.
 */
internal class LazyOwnerFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value runs the lazy initializer on first use, so the owner is resolved only when
        // a factory is needed.
        val owner = lazy.value
        // Owners without a default factory fall back to the fragment's, so the factory may differ
        // from the store's owner.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
