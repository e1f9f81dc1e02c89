/*
 * Resolves the host activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity and with its other fragments.
 */
package com.torlavia.stockplus.ui.chart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
