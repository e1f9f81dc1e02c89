package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModel factory that prefers the owner's own default factory
 * (HasDefaultViewModelProviderFactory) and falls back to the fragment's.
 */
internal class LazyOwnerFactoryProviderAlt2(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // First read triggers the lazy initializer.
        val owner = lazy.value
        // Falls back to the fragment's factory when the owner supplies none.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
