/*
 * Supplies view-model creation extras, falling back to the activity's defaults.
 */
package com.torlavia.stockplus.ui.post.chart

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val activity: ComponentActivity) :
    (() -> CreationExtras)
{
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * extrasProducer is null, so this returns defaultViewModelCreationExtras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
