package com.torlavia.stockplus.ui.markettrend.future

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creates the [CreationExtras] for activity-scoped view models, falling back to the
 * activity's default extras when no extras producer is set.
 */
internal class ActivityCreationExtrasProducer(
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Declared null and never reassigned here, so createExtras always falls back to the activity's
     * default extras.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras = createExtras()

    fun createExtras(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
