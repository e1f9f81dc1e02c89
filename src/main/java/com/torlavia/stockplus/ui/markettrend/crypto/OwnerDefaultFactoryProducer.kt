/*
 * Chooses the ViewModel factory for a view model whose store comes from a lazily resolved owner.
 * The owner's own default factory is used when it has one, and the fragment's default factory
 * otherwise.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerDefaultFactoryProducer(
    private val fragment: Fragment,
    private final val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here and
        // falls through to the fragment.
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (defaultFactory != null) return defaultFactory

        return fragment.defaultViewModelProviderFactory
    }
}
