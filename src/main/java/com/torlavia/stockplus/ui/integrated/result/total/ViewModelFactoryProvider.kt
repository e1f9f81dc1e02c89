/*
 * Picks the ViewModel factory: the owner's default factory if the owner offers one, otherwise the
 * fragment's own default factory.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy here defers resolving the owner until a factory is first requested.
        val owner = ownerLazy.value
        val holder = owner as? HasDefaultViewModelProviderFactory
        return holder?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
