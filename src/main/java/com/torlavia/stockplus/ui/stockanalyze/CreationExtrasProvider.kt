/*
 * Supplies CreationExtras for creating a view model, preferring the producer's result and falling
 * back to the activity's defaults.
 */
package com.torlavia.stockplus.ui.stockanalyze

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    val producer: Function0< CreationExtras?>? = null

    fun creationExtras(): CreationExtras {
        // If producer is null or returns null, the activity's default extras are used.
        return producer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    override fun invoke(): CreationExtras {
        return creationExtras()
    }
}
