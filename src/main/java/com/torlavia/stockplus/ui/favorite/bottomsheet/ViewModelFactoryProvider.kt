/*
 * Picks the factory for a ViewModel lazily: the owner is resolved only when invoked, and the
 * owner's own default factory wins over the fragment's.
 */
package com.torlavia.stockplus.ui.favorite.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * [ViewModelProvider.Factory] provider that provides [ViewModelProvider.Factory] from the
 * owner of the [ViewModelStore] or from the [Fragment].
 */
class ViewModelFactoryProvider(private val fragment: Fragment, private val lazy: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Reached when the owner has no default factory; the fragment's default factory throws
            // IllegalStateException if the fragment is not yet attached.
            fragment.defaultViewModelProviderFactory
        }
    }
}
