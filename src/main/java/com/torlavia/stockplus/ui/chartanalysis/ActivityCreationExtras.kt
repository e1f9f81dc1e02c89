/*
 * Supplies the CreationExtras used to build ViewModels for the given activity, as a no-argument
 * function that can be passed wherever an extras producer is expected.
 */
package com.torlavia.stockplus.ui.chartanalysis

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    fun creationExtras(): CreationExtras {
        val defaultCreationExtras: CreationExtras
        val producer: (() -> CreationExtras?)? = extrasProducer
        if (producer != null) {
            // A producer that returns null falls back to the activity's default extras instead of
            // failing.
            return producer.invoke() ?: this.activity.defaultViewModelCreationExtras
        }
        defaultCreationExtras = this.activity.defaultViewModelCreationExtras
        return defaultCreationExtras
    }
}
