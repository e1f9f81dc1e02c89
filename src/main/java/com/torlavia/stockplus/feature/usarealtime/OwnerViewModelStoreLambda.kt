/*
 * Returns the ViewModelStore of the lazily held owner, so the owner is not resolved until the
 * store is first requested.
 */
package com.torlavia.stockplus.feature.usarealtime

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * owner の viewModelStore を返す lambda。
 */
internal class OwnerViewModelStoreLambda(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
