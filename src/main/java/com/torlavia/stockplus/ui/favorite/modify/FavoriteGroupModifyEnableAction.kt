/*
 * Calls setHoldingLink(true, false) on the fragment's view model, which must be a
 * HoldingLinkViewModel or the cast throws.
 */
package com.torlavia.stockplus.ui.favorite.modify

import shared.HoldingLinkViewModel

internal class FavoriteGroupModifyEnableAction(
    private val fragment: FavoriteGroupModifyFragment
) : () -> Unit {

    override fun invoke() {
        (fragment.viewModel as HoldingLinkViewModel).setHoldingLink(true, false)
    }
}
