/*
 * Returns the activity's ViewModelStore on each call, reading the property at call time rather
 * than when the provider is built.
 */
package com.torlavia.stockplus.ui.stockanalyze

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
