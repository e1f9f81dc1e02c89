/*
 * Returns the activity's default ViewModelProvider.Factory on each call, as a function value
 * beside the store and creation-extras providers.
 */
package com.torlavia.stockplus.ui.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    fun provideFactory(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
    override fun invoke(): ViewModelProvider.Factory = provideFactory()
}
