/*
 * Yields the host activity's ViewModelStore, so view models kept there outlive this fragment and
 * can be shared across the activity's fragments.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
