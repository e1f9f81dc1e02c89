/*
 * Supplies CreationExtras for view-model creation and falls back to the hosting activity's
 * defaults when no provider is present.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

final class MoreFragmentExtras(private val fragment: Fragment) : () -> CreationExtras {
    private final val extrasProvider: (() -> CreationExtras)? = null

    override operator fun invoke(): CreationExtras {
        val extrasProvider0: (() -> CreationExtras)? = this.extrasProvider
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return extrasProvider0?.invoke() ?: fragment.requireActivity()
            .defaultViewModelCreationExtras
    }
}
