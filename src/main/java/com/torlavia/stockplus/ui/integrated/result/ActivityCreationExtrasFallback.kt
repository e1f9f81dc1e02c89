/*
 * Supplies CreationExtras for activity-scoped view models.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasFallback(private val fragment: Fragment) :
    () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * When extrasProducer gives nothing, the host activity's default extras are used;
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
