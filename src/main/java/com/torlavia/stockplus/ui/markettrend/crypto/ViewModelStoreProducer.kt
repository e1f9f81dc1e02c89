/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on first call
 * rather than at construction.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private final val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
