/*
 * Returns the activity's default view model factory on each call, reading it at invocation time
 * rather than construction.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
