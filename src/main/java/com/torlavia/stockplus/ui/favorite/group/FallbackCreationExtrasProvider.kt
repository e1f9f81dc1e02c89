/*
 * Supplies creation extras for ViewModels scoped to the host activity, read when invoked.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FallbackCreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    /**
     * A private val set to null and never reassigned, so the activity defaults are always used.
     */
    private val extrasProvider: (() -> CreationExtras?)? = null
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
