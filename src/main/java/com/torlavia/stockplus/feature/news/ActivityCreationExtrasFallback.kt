/*
 * Supplies creation extras taken from the fragment's host activity whenever it is invoked.
 */
package com.torlavia.stockplus.feature.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasFallback(
    private val fragment: Fragment
) : () -> CreationExtras {
    private val extrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // requireActivity throws unless the fragment is attached.
        return extrasOverride?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
