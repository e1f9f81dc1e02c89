/*
 * Supplies view model creation extras: the override's result when the override exists and returns
 * non-null, otherwise the activity's default extras. With extrasOverride declared null, the
 * defaults are returned.
 */
package com.torlavia.stockplus.feature.experiment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExperimentCreationExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    private val extrasOverride: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras =
        (extrasOverride?.invoke() ?: activity.defaultViewModelCreationExtras)
}
