/*
 * Returns the host activity's default creation extras, not the fragment's, on each call.
 */
package com.torlavia.stockplus.ui.markettrend

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentCreationExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {
    private val producer: (() -> CreationExtras)? = null

    /**
     * Throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras = producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
