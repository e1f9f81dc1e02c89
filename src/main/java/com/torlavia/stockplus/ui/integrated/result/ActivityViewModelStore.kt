/*
 * Returns the host activity's ViewModelStore; calling it before the fragment is attached throws
 * from requireActivity.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
