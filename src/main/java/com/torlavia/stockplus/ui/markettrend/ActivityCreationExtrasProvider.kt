/*
 * Returns the host activity's default view-model creation extras each time it is invoked.
 */
package com.torlavia.stockplus.ui.markettrend

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {
    private val producer: (() -> CreationExtras)? = null

    /**
     * requireActivity throws IllegalStateException while the fragment is detached.
     */
    override fun invoke(): CreationExtras = producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
