/*
 * Gives the host activity's ViewModelStore, so anything stored there outlives this fragment's own
 * store.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
