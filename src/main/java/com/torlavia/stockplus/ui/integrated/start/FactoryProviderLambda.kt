/*
 * Supplies the ViewModelProvider.Factory for a view model lookup against a lazily resolved owner.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProviderLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing the value forces the Lazy on the first call, and later calls reuse the same
        // owner.
        val owner = ownerLazy.value
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // If the owner does not implement HasDefaultViewModelProviderFactory, the fragment's own
        // default factory is used.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
