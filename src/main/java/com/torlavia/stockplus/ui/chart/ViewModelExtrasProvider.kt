/*
 * Supplies CreationExtras for a view model lookup and resolves the lazy owner only when invoked.
 * An owner with a default factory contributes its default extras, and any other owner yields
 * CreationExtras.Empty.
 */
package com.torlavia.stockplus.ui.chart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.let { return it() }
        val stateOwner = owner.value
        return if (stateOwner is HasDefaultViewModelProviderFactory) {
            stateOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
