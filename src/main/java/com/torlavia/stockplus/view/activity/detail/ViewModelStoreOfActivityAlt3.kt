/*
 * Gives callers the activity's viewModelStore, reading it again on every call.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreOfActivityAlt3(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
