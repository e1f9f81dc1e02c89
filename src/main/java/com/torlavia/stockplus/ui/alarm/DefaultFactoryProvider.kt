/*
 * Exposes the activity's default ViewModel factory as a function, which both factory() and
 * invoke() return.
 */
package com.torlavia.stockplus.ui.alarm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    fun factory() = activity.defaultViewModelProviderFactory

    override fun invoke() = factory()
}
