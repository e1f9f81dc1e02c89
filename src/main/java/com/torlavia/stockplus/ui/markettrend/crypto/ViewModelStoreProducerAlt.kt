/*
 * Gives the ViewModelStore of an owner held in a Lazy, so the owner is created or looked up only
 * when the store is first requested.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducerAlt(
    private final val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
