/*
 * Returns the host activity's default view-model factory, looking it up anew on each invocation
 * instead of storing it.
 */
package com.torlavia.stockplus.ui.markettrend.country

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default ViewModelProvider.Factory associated with the activity
 */
class ActivityFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
