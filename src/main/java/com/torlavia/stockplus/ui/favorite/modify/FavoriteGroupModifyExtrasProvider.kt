/*
 * Supplies CreationExtras for view model creation.
 */
package com.torlavia.stockplus.ui.favorite.modify

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FavoriteGroupModifyExtrasProvider(
    private val f: Fragment,
) : () -> CreationExtras {
    private val provider: (() -> CreationExtras)? = null

    /**
     * provider is null, so this returns the host activity's defaultViewModelCreationExtras;
     * requireActivity throws if the fragment has no activity.
     */
    override fun invoke() = provider?.invoke() ?: f.requireActivity().defaultViewModelCreationExtras
}
