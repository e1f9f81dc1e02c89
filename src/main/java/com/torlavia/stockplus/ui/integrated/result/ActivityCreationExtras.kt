/*
 * Supplies CreationExtras for a view model scoped to the fragment's host activity.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtras(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Falls back to the activity's default extras; requireActivity throws IllegalStateException if
     * the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
