/*
 * Returns the activity's own ViewModelStore on each call, which scopes ViewModels built with it to
 * that activity.
 */
package com.torlavia.stockplus.view.activity.markettrend

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MarketTrendDetailStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
