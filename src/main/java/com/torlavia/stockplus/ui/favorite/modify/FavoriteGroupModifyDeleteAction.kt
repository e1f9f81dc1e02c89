/*
 * Asks the fragment's view model to delete with flags false and true, then logs two analytics
 * events under one category.
 */
package com.torlavia.stockplus.ui.favorite.modify

import common.AnalyticsLogger

internal class FavoriteGroupModifyDeleteAction(
    private val fragment: FavoriteGroupModifyFragment
) : () -> Unit {

    override fun invoke() {
        // The view model call runs first, so if it throws, neither analytics event is sent.
        fragment.viewModel.onDeleteClick(false, true)
        AnalyticsLogger.logEvent("그룹편집_그룹", "삭제 클릭")
        AnalyticsLogger.logEvent("그룹편집_그룹", "업비트_연동해제클릭")
    }
}
