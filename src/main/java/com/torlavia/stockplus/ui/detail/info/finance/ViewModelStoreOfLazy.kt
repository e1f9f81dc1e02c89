/*
 * Returns the ViewModelStore of an owner held as a Lazy, which is read only when invoked.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOfLazy(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
