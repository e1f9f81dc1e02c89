/*
 * Chooses ViewModel creation extras: the caller's provider first, the host Activity's defaults
 * otherwise.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class DefaultActivityCreationExtras(
    private val fragment: Fragment,
    private val extrasProvider: (() -> CreationExtras?)? = null,
) : () -> CreationExtras {
    /**
     * A null provider and a provider returning null both fall through to the Activity.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
