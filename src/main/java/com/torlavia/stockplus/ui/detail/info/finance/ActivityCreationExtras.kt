package com.torlavia.stockplus.ui.detail.info.finance

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creation extras from [extrasProvider] if it yields any, otherwise the
 * host Activity's default creation extras.
 */
private class ActivityCreationExtras(
    private val fragment: Fragment,
    private val extrasProvider: (() -> CreationExtras?)? = null,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing provider or a null result falls through to the Activity's defaults, which need
        // an attached fragment.
        extrasProvider?.invoke()?.let { return it }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
