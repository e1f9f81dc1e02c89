/*
 * Sends the same two-label analytics event as FavoriteGroupModifyCancelLogAction each time it is
 * invoked and keeps no state.
 */
package com.torlavia.stockplus.ui.favorite.modify

import common.AnalyticsLogger

internal object FavoriteGroupModifyCancelLogSecondAction : () -> Unit {
    override fun invoke() {
        AnalyticsLogger.logEvent(
            "그룹편집_그룹",
            "투자진단불가안내팝업_취소클릭"
        )
    }
}
