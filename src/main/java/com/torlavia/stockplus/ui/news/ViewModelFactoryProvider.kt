/*
 * Wraps the activity's defaultViewModelProviderFactory as a no-argument function, for use where
 * the ViewModel machinery asks for a factory.
 */
package com.torlavia.stockplus.ui.news

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory.
 */
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
