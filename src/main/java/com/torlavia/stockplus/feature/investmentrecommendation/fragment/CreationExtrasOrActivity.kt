/*
 * Supplies CreationExtras for building a view model, falling back to the host activity's default
 * extras.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** default viewModelCreationExtras = activity defaultViewModelCreationExtras */
private class CreationExtrasOrActivity(
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Always null here, so the producer branch never runs.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * With no producer, the result is the activity's defaultViewModelCreationExtras, and
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
