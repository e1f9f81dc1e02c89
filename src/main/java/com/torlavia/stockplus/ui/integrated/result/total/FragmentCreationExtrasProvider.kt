/*
 * Supplies ViewModel creation extras on each call: a given producer's result wins, otherwise the
 * host activity's default extras are read.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(
    private val fragment: Fragment,
    private val extrasProducer: (() -> CreationExtras)? = null,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
