/*
 * Supplies the activity's default ViewModelProvider factory each time it is invoked, read from the
 * activity at call time rather than stored.
 */
package com.torlavia.stockplus.feature.experiment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ExperimentActivityFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
