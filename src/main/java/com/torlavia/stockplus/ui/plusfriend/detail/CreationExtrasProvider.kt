package com.torlavia.stockplus.ui.plusfriend.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {

    // No custom producer is supplied, so the activity's default extras are used
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // extrasProducer is always null here, so this always falls back to the activity's default
        // extras.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
