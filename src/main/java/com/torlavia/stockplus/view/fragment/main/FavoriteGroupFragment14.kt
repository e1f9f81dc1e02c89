/*
 * Hands out the host activity's ViewModelStore on each call; requireActivity throws when detached.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FavoriteGroupFragment14(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
