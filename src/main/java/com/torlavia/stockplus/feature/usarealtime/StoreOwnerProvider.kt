/*
 * Wraps an owner-producing function and calls it anew on each invoke, without caching the result.
 */
package com.torlavia.stockplus.feature.usarealtime

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val owner: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()
}
