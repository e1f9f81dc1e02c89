/*
 * Supplies the CreationExtras for building a ViewModel, and it resolves the lazy owner only when
 * invoked.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProvider?.invoke()?.let { return it }
        val owner = ownerLazy.value
        // An owner that is not a HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
        val holder = owner as? HasDefaultViewModelProviderFactory
        return holder?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
