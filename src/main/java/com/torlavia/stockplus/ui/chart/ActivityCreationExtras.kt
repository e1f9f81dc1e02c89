/*
 * Supplies ViewModel creation extras, preferring the optional producer and falling back to the
 * host activity's defaults.
 */
package com.torlavia.stockplus.ui.chart

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val fragment: Fragment, private val extrasProducer: (() -> CreationExtras?)? = null
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A producer that returns null also falls back to the activity defaults.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
