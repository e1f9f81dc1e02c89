/*
 * Supplies CreationExtras for view-model creation, taking them from a producer function when one
 * yields a value and otherwise from the activity's defaults.
 */
package com.torlavia.stockplus.ui.leadinvestor

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val result = producer.invoke()
            if (result != null) return result
        }
        // Reached when there is no producer or the producer returns null.
        return activity.defaultViewModelCreationExtras
    }
}
