/*
 * Supplies CreationExtras for ViewModel creation: the optional extras provider's value if it
 * yields one, otherwise the hosting activity's default extras.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {
    private val extrasProvider: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        // Calling this before the fragment is attached makes requireActivity throw.
        return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
