/*
 * Yields the host Activity's ViewModelStore on demand, giving Activity-scoped ViewModels.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Host Activity 의 [ViewModelStore] 를 반환한다.
 */
private class ActivityStore(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws if the fragment is detached when called.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
