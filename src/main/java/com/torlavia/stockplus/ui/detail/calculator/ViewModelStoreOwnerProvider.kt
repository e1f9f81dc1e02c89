/*
 * Wraps a ViewModelStoreOwner function, calling it anew on each invoke so no owner is cached here.
 */
package com.torlavia.stockplus.ui.detail.calculator

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider wrapper for ViewModelStoreOwner
 */
internal class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
