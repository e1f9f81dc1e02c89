/*
 * Supplies the ViewModelStore of a lazily resolved owner; the owner is created on the first
 * invoke.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ImportHoldingStockFragment16(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        lazy.value.viewModelStore
}
