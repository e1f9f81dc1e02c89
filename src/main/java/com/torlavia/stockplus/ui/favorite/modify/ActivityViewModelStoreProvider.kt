/*
 * Supplies the host Activity's ViewModelStore, so ViewModels resolved through it are shared at
 * Activity scope.
 */
package com.torlavia.stockplus.ui.favorite.modify

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Activity 의 ViewModelStore 를 반환. */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
