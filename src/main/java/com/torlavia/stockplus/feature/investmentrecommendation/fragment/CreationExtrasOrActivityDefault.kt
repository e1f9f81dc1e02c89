/*
 * Yields CreationExtras from an optional producer or else from the fragment's host activity
 * defaults.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** default viewModelCreationExtras = activity defaultViewModelCreationExtras */
private class CreationExtrasOrActivityDefault(
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Set to null and never reassigned, so invoke always takes the activity path.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * The elvis falls through to requireActivity, which throws when the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
