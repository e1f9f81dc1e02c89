/*
 * Logs a fixed analytics event, then calls setHoldingLink(false, false) on the fragment's view
 * model, which must be a HoldingLinkViewModel or the cast throws ClassCastException.
 */
package com.torlavia.stockplus.ui.favorite.modify

import common.AnalyticsLogger
import shared.HoldingLinkViewModel

internal class FavoriteGroupModifyConfirmAction(
    private val fragment: FavoriteGroupModifyFragment
) : () -> Unit {

    override fun invoke() {
        AnalyticsLogger.logEvent(
            "그룹편집_그룹",
            "투자진단불가안내팝업_확인클릭"
        )
        (fragment.viewModel as HoldingLinkViewModel).setHoldingLink(false, false)
    }
}
