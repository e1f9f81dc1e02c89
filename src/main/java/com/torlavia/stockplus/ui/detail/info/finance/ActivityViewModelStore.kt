/*
 * Lazily returns the host Activity's ViewModelStore, so ViewModels resolved with it can outlive
 * the fragment.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the host Activity's [ViewModelStore].
 */
private class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
