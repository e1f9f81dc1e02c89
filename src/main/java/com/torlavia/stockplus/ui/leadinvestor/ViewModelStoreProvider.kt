/*
 * Supplies the activity's ViewModelStore, read on each invocation, so view models obtained through
 * it live in the activity's store.
 */
package com.torlavia.stockplus.ui.leadinvestor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
