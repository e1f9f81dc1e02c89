/*
 * Function object that returns the owner's ViewModelStore, reading the Lazy only when invoked.
 */
package com.torlavia.stockplus.ui.chart

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore = owner.value.viewModelStore
}
