/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so view models resolved
 * through it use the standard factory.
 */
package com.torlavia.stockplus.ui.fundamental

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FundamentalDetailActivityFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
