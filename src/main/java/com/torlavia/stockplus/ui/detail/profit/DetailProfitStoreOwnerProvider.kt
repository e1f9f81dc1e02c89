/*
 * Adapts an untyped producer into a supplier of ViewModelStoreOwner.
 */
package com.torlavia.stockplus.ui.detail.profit

import androidx.lifecycle.ViewModelStoreOwner

class DetailProfitStoreOwnerProvider(
    private val producer: () -> Any?
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = getOwner()

    /**
     * The cast fails if the producer returns null or an object that is not a ViewModelStoreOwner.
     */
    private fun getOwner(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
