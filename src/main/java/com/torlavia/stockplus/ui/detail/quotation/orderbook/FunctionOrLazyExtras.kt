/*
 * Supplies CreationExtras from extrasProvider's result if set, else from the lazy owner's
 * defaults, else from CreationExtras.Empty.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FunctionOrLazyExtras(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    // (현재는 null 페이로드)
    private val extrasProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProvider?.run { return invoke() }
        val o = owner.value
        // An owner without HasDefaultViewModelProviderFactory gives no defaults, so the result
        // falls to CreationExtras.Empty rather than null.
        return (o as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
