/*
 * Lazily supplies CreationExtras for view model creation as a zero-argument function that forwards
 * to extras.
 */
package com.torlavia.stockplus.ui.asset.chooser

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AssetChooserActivity9(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override operator fun invoke(): CreationExtras {
        return extras()
    }

    fun extras(): CreationExtras {
        // A non-null extrasProducer takes precedence, with the activity's default extras used
        // otherwise.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
