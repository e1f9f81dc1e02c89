/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner, using the owner's default
 * factory when it offers one and the fragment's otherwise.
 */
package com.torlavia.stockplus.ui.favorite.modify

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/** lazy owner 의 default factory 를 반환, 없으면 Fragment 의 default factory. */
class LazyViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // For example, an owner that is only a ViewModelStoreOwner fails the safe cast, so the
        // fragment's default factory is returned.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
