/*
 * Returns the activity's view model store on each call, read when invoked rather than when
 * constructed.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
