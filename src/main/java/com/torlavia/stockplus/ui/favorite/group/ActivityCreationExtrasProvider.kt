/*
 * Supplies ViewModel creation extras for the host activity's scope, read fresh on every call.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    /**
     * A private val fixed at null, so invoke always returns the activity's default extras.
     */
    private val extrasProvider: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
