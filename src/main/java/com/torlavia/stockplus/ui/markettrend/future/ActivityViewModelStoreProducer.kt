/*
 * Supplies the host activity's view model store on each call, so view models obtained through it
 * live at activity scope.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = createViewModelStore()

    fun createViewModelStore(): ViewModelStore = fragment.requireActivity().viewModelStore
}
