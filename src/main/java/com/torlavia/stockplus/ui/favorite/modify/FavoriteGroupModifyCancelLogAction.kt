/*
 * Sends one fixed analytics event, with a category and an action label, each time the object is
 * invoked.
 */
package com.torlavia.stockplus.ui.favorite.modify

import common.AnalyticsLogger

internal object FavoriteGroupModifyCancelLogAction : () -> Unit {

    override fun invoke() {
        AnalyticsLogger.logEvent(
            "그룹편집_그룹",
            "투자진단불가안내팝업_취소클릭"
        )
    }
}
