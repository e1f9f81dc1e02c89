/*
 * Calls the function and casts its result to ViewModelStoreOwner, throwing on null or any other
 * type.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerWrapper(private val function: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function() as ViewModelStoreOwner
    }
}
