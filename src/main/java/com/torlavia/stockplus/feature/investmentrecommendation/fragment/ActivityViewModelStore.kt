/*
 * Returns the host activity's ViewModelStore, so a fragment can share view models scoped to its
 * activity.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** ViewModelStore = activity viewModelStore */
private class ActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * Throws via requireActivity if the fragment has no activity at call time.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
