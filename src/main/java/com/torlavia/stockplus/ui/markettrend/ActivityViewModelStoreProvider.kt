/*
 * Yields the host activity's view-model store, so view models kept there are shared across its
 * fragments.
 */
package com.torlavia.stockplus.ui.markettrend

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
