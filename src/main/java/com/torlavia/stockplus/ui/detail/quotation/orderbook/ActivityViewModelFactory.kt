/*
 * Lazily supplies the host activity's default ViewModel factory.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * Resolved on each call; requireActivity throws IllegalStateException before the fragment is
     * attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
