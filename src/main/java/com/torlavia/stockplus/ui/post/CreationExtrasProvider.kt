/*
 * Supplies view-model creation extras as a no-argument function. It asks an optional source first
 * and otherwise falls back to the activity's default extras.
 */
package com.torlavia.stockplus.ui.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val function: (() -> CreationExtras?)? = null
    fun creationExtras(): CreationExtras {
        val f = function
        if (f != null) {
            val r = f.invoke()
            // A null result from the optional source falls through to the activity's defaults.
            if (r != null) return r
        }
        return activity.defaultViewModelCreationExtras
    }
    override fun invoke(): CreationExtras = creationExtras()
}
