/*
 * Wraps the activity's viewModelStore as a no-argument function that returns the activity's
 * current store.
 */
package com.torlavia.stockplus.ui.news

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
