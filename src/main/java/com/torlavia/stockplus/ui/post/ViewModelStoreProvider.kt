/*
 * Returns the activity's ViewModelStore on each call, exposed as a no-argument function for
 * view-model lookup.
 */
package com.torlavia.stockplus.ui.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    fun store(): ViewModelStore {
        return activity.viewModelStore
    }
    override fun invoke(): ViewModelStore = store()
}
