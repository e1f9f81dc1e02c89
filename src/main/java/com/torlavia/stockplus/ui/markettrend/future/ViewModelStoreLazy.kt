/*
 * Gives the ViewModelStore of the owner held in the Lazy, creating that owner on the first call
 * only.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLazy(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
