/*
 * Returns the activity's ViewModelStore on each call, so ViewModels resolved through it are kept
 * in the store owned by that activity.
 */
package com.torlavia.stockplus.ui.chartanalysis

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModelStore();
    }

    fun viewModelStore(): ViewModelStore {
        return activity.viewModelStore;
    }
}
