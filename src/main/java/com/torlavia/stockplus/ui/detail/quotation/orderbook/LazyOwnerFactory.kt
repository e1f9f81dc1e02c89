/*
 * Resolves a ViewModelProvider.Factory from the lazy owner's default, falling back to the
 * fragment's default factory.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val o = owner.value
        // For example, an owner that is a plain ViewModelStoreOwner fails the safe cast, so the
        // fragment's factory is used.
        return (o as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: fragment.run {
            defaultViewModelProviderFactory
        }
    }
}
