/*
 * Supplies view-model creation extras, using the producer's result when it is non-null and
 * otherwise the host activity's defaultViewModelCreationExtras.
 */
package com.torlavia.stockplus.ui.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override operator fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
