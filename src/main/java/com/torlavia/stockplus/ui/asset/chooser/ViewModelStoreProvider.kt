/*
 * Callable that supplies the given activity's ViewModelStore, so view models obtained through it
 * are scoped to that activity.
 */
package com.torlavia.stockplus.ui.asset.chooser

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
