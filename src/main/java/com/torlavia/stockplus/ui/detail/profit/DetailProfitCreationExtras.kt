/*
 * Supplies CreationExtras for view models created in the hosting activity's scope.
 */
package com.torlavia.stockplus.ui.detail.profit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DetailProfitCreationExtras(
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * This is always null, so invoke always falls through to the activity's default extras.
     */
    private val whitelistProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = getDefaultViewModelCreationExtras()

    /**
     * requireActivity throws if the fragment has no activity at call time.
     */
    private fun getDefaultViewModelCreationExtras(): CreationExtras =
        whitelistProvider?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
