/*
 * Exposes the activity's ViewModelStore as a function, which both store() and invoke() return.
 */
package com.torlavia.stockplus.ui.alarm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    fun store() = activity.viewModelStore

    override fun invoke() = store()
}
