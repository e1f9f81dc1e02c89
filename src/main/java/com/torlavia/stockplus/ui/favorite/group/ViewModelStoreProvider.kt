/*
 * Gives the view model store of a lazily resolved owner.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = provideViewModelStore()

    /**
     * Reading lazyOwner.value resolves the owner the first time this is called.
     */
    fun provideViewModelStore(): ViewModelStore = lazyOwner.value.viewModelStore
}
