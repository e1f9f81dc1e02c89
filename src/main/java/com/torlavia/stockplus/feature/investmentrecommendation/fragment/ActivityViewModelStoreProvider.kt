/*
 * Supplies the host activity's ViewModelStore on demand, so this fragment can share ViewModels
 * with its activity.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Activity 의 ViewModelStore
 */
private class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
