/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity on each
 * invocation rather than holding it from construction.
 */
package com.torlavia.stockplus.ui.leadinvestor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
