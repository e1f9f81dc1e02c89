package com.torlavia.stockplus.ui.cs

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    // No custom extras producer is set, so the activity's default extras are used.
    private val extrasProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProvider?.invoke()?.let { extras -> return extras }
        return activity.defaultViewModelCreationExtras
    }
}
