/*
 * Casts whatever the wrapped function returns to ViewModelStoreOwner, and throws
 * ClassCastException if it is not one.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import androidx.lifecycle.ViewModelStoreOwner

class ImportHoldingStockFragment18(private val function: Function0<Any>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
        function() as ViewModelStoreOwner
}
