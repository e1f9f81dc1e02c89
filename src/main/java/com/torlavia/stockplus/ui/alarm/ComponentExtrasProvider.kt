/*
 * Supplies ViewModel creation extras: the result of extrasProducer when it gives one, otherwise
 * the activity's default extras.
 */
package com.torlavia.stockplus.ui.alarm

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ComponentExtrasProvider(
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras? )? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
