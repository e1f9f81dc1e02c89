package com.torlavia.stockplus.ui.fundamental

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the extras used when creating ViewModels for this activity; the fallback below decides
 * which ones apply.
 */
class FundamentalDetailActivityCreationExtras(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    private val extrasProvider: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no provider supplies any
        val extras = extrasProvider?.invoke()
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
