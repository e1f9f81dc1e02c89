/*
 * Gives the host activity's view model store, so view models kept there are shared with the
 * activity.
 */
package com.torlavia.stockplus.feature.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreFallback(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Fails unless the fragment is attached.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
