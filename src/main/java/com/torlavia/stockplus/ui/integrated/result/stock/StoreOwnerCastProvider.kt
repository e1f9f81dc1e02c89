/*
 * Turns an untyped supplier into a ViewModelStoreOwner supplier; a null or non-owner result makes
 * the cast throw.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerCastProvider(private val source: () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return this.source.invoke() as ViewModelStoreOwner
    }
}
