/*
 * Supplies the activity's ViewModelStore, so ViewModels obtained through it share the activity's
 * scope.
 */
package com.torlavia.stockplus.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
