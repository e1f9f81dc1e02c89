/*
 * Chooses the ViewModel factory from a lazy owner when it offers a default, and otherwise uses the
 * fragment's default factory.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyFragmentFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is first resolved here, so a failing initializer surfaces on the first
        // invoke.
        val o = owner.value
        return (o as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory
        } ?: fragment.run {
            defaultViewModelProviderFactory
        }
    }
}
