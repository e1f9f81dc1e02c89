/*
 * Returns the host activity's ViewModelStore on every call; requireActivity throws if the fragment
 * is detached.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FavoriteGroupFragment1(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
