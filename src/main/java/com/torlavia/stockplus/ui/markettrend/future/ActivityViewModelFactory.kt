/*
 * Supplies the host activity's default ViewModel factory, looked up only when invoked;
 * requireActivity throws if the fragment is unattached.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
