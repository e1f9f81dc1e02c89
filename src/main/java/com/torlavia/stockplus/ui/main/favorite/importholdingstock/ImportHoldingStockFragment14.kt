/*
 * Supplies view-model creation extras, falling back to the host activity's defaults when no
 * producer is set.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ImportHoldingStockFragment14(private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * This is always null, so invoke always returns the activity's extras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
