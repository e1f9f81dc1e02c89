/*
 * Returns the activity's ViewModelStore on each invocation, exposing it as a no-argument function.
 */
package com.torlavia.stockplus.ui.cs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
