/*
 * Supplies CreationExtras for ViewModel creation, preferring extrasProvider and otherwise the host
 * activity's default extras.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtras(private val fragment: Fragment) : () -> CreationExtras {

    // (현재는 null 페이로드)
    private val extrasProvider: (() -> CreationExtras)? = null

    /**
     * Reads the activity at call time, so requireActivity throws IllegalStateException if the
     * fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.run { invoke() } ?: fragment.run {
            requireActivity()
                .defaultViewModelCreationExtras
        }
}
