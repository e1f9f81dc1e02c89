/*
 * Gives the default ViewModel factory of the fragment's host activity.
 */
package com.torlavia.stockplus.ui.chart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The activity is looked up on each call, and requireActivity throws while the fragment is
        // detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
