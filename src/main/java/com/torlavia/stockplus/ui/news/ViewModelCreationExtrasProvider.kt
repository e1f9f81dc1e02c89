/*
 * Gives the ViewModel machinery its creation extras as a no-argument function, returning the
 * activity's default extras.
 */
package com.torlavia.stockplus.ui.news

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies ViewModel creation extras, falling back to the activity's defaults.
 */
class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProvider: (() -> CreationExtras)? = null
    fun getExtras(): CreationExtras {
        // Uses extrasProvider's result when one is set, otherwise falls back to the activity's
        // defaultViewModelCreationExtras.
        return extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    override fun invoke(): CreationExtras {
        return getExtras()
    }
}
