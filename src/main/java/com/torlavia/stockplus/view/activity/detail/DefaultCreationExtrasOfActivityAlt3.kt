/*
 * Yields CreationExtras for building view models, falling back to the activity's own default
 * extras.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasOfActivityAlt3(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    /**
     * Set to null and never changed, so the activity's defaults are always used.
     */
    private val extrasProvider: (() -> CreationExtras)? = null
}
