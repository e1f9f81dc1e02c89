/*
 * Lazily yields the host Activity's default ViewModel factory.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityDefaultFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is detached at call time.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
