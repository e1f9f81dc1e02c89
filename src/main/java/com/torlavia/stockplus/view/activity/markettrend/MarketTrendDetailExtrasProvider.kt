/*
 * Supplies ViewModel creation extras for the activity, and since extrasProducer is always null,
 * each call returns the activity's default extras.
 */
package com.torlavia.stockplus.view.activity.markettrend

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MarketTrendDetailExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
