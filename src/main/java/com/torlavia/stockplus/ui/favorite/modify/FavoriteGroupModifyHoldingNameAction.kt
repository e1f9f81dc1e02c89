/*
 * Finds the first enabled, linked SecuritiesHolding item in the fragment's view model items and
 * passes its accountKey to handleSecuritiesHolding.
 */
package com.torlavia.stockplus.ui.favorite.modify

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface

internal class FavoriteGroupModifyHoldingNameAction(
    private val fragment: FavoriteGroupModifyFragment
) : () -> Unit {

    override fun invoke() {
        val type = PageGroupInterface.Type.SecuritiesHolding

        val name = fragment.viewModel.items.find { group ->
            group.isEnabled && group.type == type && group.isLinked
        }?.accountKey

        // The !! throws NullPointerException when nothing matches or accountKey is null.
        fragment.handleSecuritiesHolding(name!!)
    }
}
