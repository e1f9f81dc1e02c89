/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * no-argument function.
 */
package com.torlavia.stockplus.ui.cs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
