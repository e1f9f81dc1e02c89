/*
 * Returns the hosting activity's ViewModelStore, so view models kept there outlive this fragment.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

final class MoreFragmentViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
