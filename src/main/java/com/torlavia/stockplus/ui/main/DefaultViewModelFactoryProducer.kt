/*
 * Supplies the activity's default ViewModelProvider.Factory whenever a ViewModel is created
 * through this producer.
 */
package com.torlavia.stockplus.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
