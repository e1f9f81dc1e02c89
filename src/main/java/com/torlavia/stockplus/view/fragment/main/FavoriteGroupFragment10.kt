/*
 * Each call yields the host activity's ViewModelStore, so view models are shared with the
 * activity.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FavoriteGroupFragment10(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
