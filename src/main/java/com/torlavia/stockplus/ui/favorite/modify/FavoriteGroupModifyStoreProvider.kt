/*
 * Returns the host activity's ViewModelStore, so view models stored with it are scoped to the
 * activity, not the fragment.
 */
package com.torlavia.stockplus.ui.favorite.modify

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FavoriteGroupModifyStoreProvider(
    private val f: Fragment,
) : () -> ViewModelStore {
    override fun invoke() = f.requireActivity().viewModelStore
}
