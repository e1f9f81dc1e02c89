/*
 * Picks the ViewModel factory for a lazily resolved owner, preferring the owner's own default
 * factory and falling back to the fragment's.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/** ViewModel factory = owner defaultViewModelProviderFactory, else fragment */
private class OwnerViewModelFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // First access initializes the lazy owner, so this may run the owner producer.
        val owner = ownerLazy.value
        // For example, an owner that is only a plain ViewModelStoreOwner fails the cast, and the
        // fragment's factory is used.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
