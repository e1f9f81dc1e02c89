/*
 * Wraps a function that produces a view model store owner, calling it anew on each invoke.
 */
package com.torlavia.stockplus.feature.news

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
