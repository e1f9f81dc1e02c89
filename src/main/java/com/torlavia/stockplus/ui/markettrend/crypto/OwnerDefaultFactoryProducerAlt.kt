/*
 * Picks a ViewModel factory at call time. The lazily resolved owner's default factory comes first,
 * and the given fragment's default factory serves as the fallback.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerDefaultFactoryProducerAlt(
    private val fragment: Fragment,
    private final val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // The safe cast yields null for owners without a default factory, so the fragment's
        // factory is returned below.
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (defaultFactory != null) return defaultFactory

        return fragment.defaultViewModelProviderFactory
    }
}
