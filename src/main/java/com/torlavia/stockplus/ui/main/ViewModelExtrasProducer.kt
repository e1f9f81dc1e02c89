/*
 * Supplies CreationExtras for a ViewModel lookup, taking them from extrasProducer when it is set
 * and otherwise from the activity's defaults.
 */
package com.torlavia.stockplus.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
