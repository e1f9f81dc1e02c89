/*
 * Returns the host activity's ViewModelStore, resolved on each call, so the fragment must be
 * attached at that moment.
 */
package com.torlavia.stockplus.ui.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
