/*
 * Hands out the host activity's view-model store, so view models kept there are shared with the
 * activity.
 */
package com.torlavia.stockplus.ui.markettrend.country

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the ViewModelStore for the activity
 */
class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Call only while the fragment is attached, or requireActivity throws.
        return fragment.requireActivity().viewModelStore
    }
}
