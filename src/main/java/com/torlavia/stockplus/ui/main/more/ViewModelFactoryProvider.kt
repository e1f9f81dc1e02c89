/*
 * Chooses the ViewModel factory. It uses the lazily resolved owner's default factory when the
 * owner provides one, and otherwise falls back to the fragment's own default factory. The first
 * call resolves the lazy owner.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke() = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
