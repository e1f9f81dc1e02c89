/*
 * Combines a fragment and a lazily resolved owner into a no-argument function yielding the view
 * model factory to use for that owner.
 */
package com.torlavia.stockplus.ui.lockscreen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

/**
 * Uses the owner's default factory, falling back to the fragment's.
 */
internal class OwnerViewModelProviderFactoryProvider(private val fragment: Fragment, private val lazyOwner: Lazy<ViewModelStoreOwner>)
    : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerViewModelProviderFactory
    }

    private val ownerViewModelProviderFactory: ViewModelProvider.Factory
        private get() {
            // Reading lazyOwner.value resolves the owner on first use; an owner implementing
            // HasDefaultViewModelProviderFactory supplies its own factory, while a plain
            // ViewModelStoreOwner gets the fragment's default factory.
            val provider =
                (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory

            return provider
        }
}
