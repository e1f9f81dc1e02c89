/*
 * Yields the host activity's ViewModelStore on each call; requireActivity throws if the fragment
 * is detached.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
