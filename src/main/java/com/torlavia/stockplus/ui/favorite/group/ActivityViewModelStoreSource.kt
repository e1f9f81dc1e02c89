/*
 * Reads the activity's ViewModelStore at call time; requireActivity throws when no activity is
 * attached.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSource(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
