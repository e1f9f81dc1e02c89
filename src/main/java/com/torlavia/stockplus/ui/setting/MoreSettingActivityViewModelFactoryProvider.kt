/*
 * Supplies the given activity's default ViewModelProvider.Factory each time it is invoked, reading
 * the property at call time. This lets it serve any API that expects a factory-producing function.
 */
package com.torlavia.stockplus.ui.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MoreSettingActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return defaultViewModelProviderFactory()
    }

    fun defaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
