/*
 * Provides ViewModel creation extras taken from the host activity when invoked.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    /**
     * Stays null because it is a val, so invoke always falls back to the activity's default
     * extras.
     */
    private val extrasProvider: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
