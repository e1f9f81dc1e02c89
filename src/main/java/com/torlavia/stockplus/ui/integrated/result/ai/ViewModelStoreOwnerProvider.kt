/*
 * Adapts an owner-producing function into this function type, calling it anew on each invoke.
 */
package com.torlavia.stockplus.ui.integrated.result.ai

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val function: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}
