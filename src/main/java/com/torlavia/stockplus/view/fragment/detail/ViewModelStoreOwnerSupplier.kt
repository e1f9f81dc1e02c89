package com.torlavia.stockplus.view.fragment.detail

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModelStoreOwner returned by the given producer.
 */
internal class ViewModelStoreOwnerSupplier(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Delegates each call to the producer without caching.
     */
    override fun invoke(): ViewModelStoreOwner = provider()
}
