/*
 * Returns a ViewModel factory, preferring that of the lazily created owner if it is a
 * HasDefaultViewModelProviderFactory and falling back to the fragment's default factory for any
 * other owner. Each call reads lazy.value, but the owner is built only once.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerOrFragmentFactoryAlt(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return lazy.value.let {
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelProviderFactory
            else
                null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
