/*
 * Returns the host activity's ViewModelStore on each call, so view models created through it are
 * scoped to the activity.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
