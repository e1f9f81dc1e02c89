/*
 * Supplies CreationExtras for a view model lookup, taking them from producer when it yields some
 * and otherwise from the hosting activity's defaults.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class InvestorTableFragmentCreationExtras constructor(
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    private val producer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    public fun creationExtras(): CreationExtras {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
