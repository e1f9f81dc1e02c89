/*
 * Calls the supplied function on every invoke, so the owner is looked up anew each time.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
