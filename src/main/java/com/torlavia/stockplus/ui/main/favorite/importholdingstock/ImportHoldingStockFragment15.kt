/*
 * Supplies the host activity's ViewModelStore, so view models fetched through it live at activity
 * scope.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ImportHoldingStockFragment15(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
