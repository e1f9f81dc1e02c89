/*
 * Hands out the hosting activity's ViewModelStore, so view models land in the activity's scope
 * rather than the fragment's.
 */
package com.torlavia.stockplus.ui.detail.profit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DetailProfitActivityStore(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = getViewModelStore()

    /**
     * Throws if the fragment is not attached to an activity when called.
     */
    private fun getViewModelStore(): ViewModelStore = fragment.requireActivity().viewModelStore
}
