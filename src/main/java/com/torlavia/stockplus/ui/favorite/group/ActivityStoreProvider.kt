/*
 * Hands out the host activity's ViewModelStore; requireActivity throws if the fragment is detached
 * when invoked.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
