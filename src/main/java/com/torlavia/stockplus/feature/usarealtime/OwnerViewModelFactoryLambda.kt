/*
 * Picks the factory for an owner-scoped ViewModel. It prefers the lazily resolved owner's default
 * factory and otherwise uses the fragment's own.
 */
package com.torlavia.stockplus.feature.usarealtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * owner の factory を返し、owner が持たない場合は Fragment の factory を返す lambda。
 */
internal class OwnerViewModelFactoryLambda(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // This is null when the owner does not implement HasDefaultViewModelProviderFactory, for
        // example a bare ViewModelStoreOwner. Evaluating lazy.value resolves the owner.
        val factory = (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
