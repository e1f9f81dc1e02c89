/*
 * Returns the activity's own ViewModelStore, so view models created through it are kept in the
 * activity's store.
 */
package com.torlavia.stockplus.ui.fundamental

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FundamentalDetailActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
