/*
 * Returns the host activity's default creation extras for the fragment on each call.
 */
package com.torlavia.stockplus.feature.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {
    private val extrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Call only while attached; requireActivity throws otherwise.
        return extrasOverride?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
