/*
 * Hands out the activity's ViewModelStore, so view models obtained through it outlive the fragment
 * and are shared with other fragments of that activity.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class InvestorTableFragmentViewModelStore constructor(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModelStore()
    }

    public fun viewModelStore(): ViewModelStore {
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }

}
