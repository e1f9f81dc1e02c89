/*
 * Supplies CreationExtras for building a ViewModel, resolving the lazy ViewModelStoreOwner only
 * when invoked and using its default extras if it offers them.
 */
package com.torlavia.stockplus.ui.favorite.bottomsheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    private val producer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Try from the producer
        producer?.invoke()?.let {
            return it
        }
        // If not available, try the owner
        val owner = lazy.value
        // An owner without default-factory support yields CreationExtras.Empty, so ViewModel
        // creation gets no extra arguments.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
