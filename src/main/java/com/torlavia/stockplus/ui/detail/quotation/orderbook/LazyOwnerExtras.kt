/*
 * Yields CreationExtras from an optional provider, then from the lazy owner's default extras, and
 * finally from CreationExtras.Empty.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerExtras(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    // (현재는 null 페이로드)
    private val extrasProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProvider?.run { return invoke() }
        // Forces the lazy owner; its initializer runs once, so later calls reuse the same owner.
        val o = owner.value
        return (o as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
