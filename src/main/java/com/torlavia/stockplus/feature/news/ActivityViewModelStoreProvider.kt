/*
 * Looks up the host activity's view model store each time it is invoked.
 */
package com.torlavia.stockplus.feature.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws when detached.
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
