/*
 * Supplies a ViewModelStore when invoked, resolving the lazy owner on first use and reading its
 * store on every call.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelStore()

    fun viewModelStore() = lazy.value.viewModelStore
}
