/*
 * Returns the activity's default ViewModel factory on each call, for use wherever a
 * factory-producing function is expected.
 */
package com.torlavia.stockplus.view.activity.markettrend

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MarketTrendDetailFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
