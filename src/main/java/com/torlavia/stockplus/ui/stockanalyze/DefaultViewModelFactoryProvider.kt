/*
 * Wraps an activity as a no-argument function that returns that activity's default ViewModel
 * factory each time it is invoked.
 */
package com.torlavia.stockplus.ui.stockanalyze

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
