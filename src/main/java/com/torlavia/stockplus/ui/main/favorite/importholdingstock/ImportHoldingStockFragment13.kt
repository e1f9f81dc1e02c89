/*
 * Supplies the host activity's default view-model factory when invoked; requireActivity throws if
 * the fragment is detached.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ImportHoldingStockFragment13(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
