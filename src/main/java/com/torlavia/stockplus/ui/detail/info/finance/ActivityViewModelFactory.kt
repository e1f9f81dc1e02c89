/*
 * Yields the host Activity's default ViewModel factory, read fresh at every call rather than
 * captured at construction.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the host Activity's `defaultViewModelProviderFactory`.
 */
private class ActivityViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * Needs an attached fragment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
