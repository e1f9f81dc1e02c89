/*
 * Picks the ViewModel factory for a lazily resolved owner: the owner's default factory when it has
 * one, otherwise the fragment's default factory.
 */
package com.torlavia.stockplus.ui.detail.profit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DetailProfitLazyFactory(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = getFactory()

    private fun getFactory(): ViewModelProvider.Factory =
        lazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                null
            }
        } ?: fragment.defaultViewModelProviderFactory
}
