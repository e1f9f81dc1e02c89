/*
 * Gives the ViewModelStore of a lazily resolved owner, so view models live as long as that owner's
 * store.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

/** ViewModelStore = owner viewModelStore */
private class OwnerViewModelStore(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The lazy owner is initialized on the first call if it has not been already.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
