/*
 * Returns the host activity's default view-model creation extras when invoked; requireActivity
 * throws if the fragment is not yet attached.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(private val fragment: Fragment) : () -> CreationExtras {
    private val defaultCreationExtras: (() -> CreationExtras)? = null

    override fun invoke() = defaultCreationExtras?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
