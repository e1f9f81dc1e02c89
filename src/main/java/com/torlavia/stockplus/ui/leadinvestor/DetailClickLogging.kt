/*
 * Records one click on the detail dropdown toggle. It reads the selected item from the activity's
 * view model and passes the labels, the item code and the expand or collapse state to
 * ReportLogger.logEvent.
 */
package com.torlavia.stockplus.ui.leadinvestor

import realtime.InvestorDataSource
import realtime.ItemCodeHelper
import realtime.ReportLogger

/** 상세보기 드롭다운 펼치기/닫기 클릭 이벤트를 기록한다. */
internal suspend fun logDetailClick(
    activity: LeadInvestorDetailActivity,
    collapse: Boolean
) {
    val tracker = activity.amplitudeTracker
    val state = if (collapse) "닫기" else "펼치기"
    val title = "수급진단"
    val subtitle = "더보기/상세보기_클릭"
    // With no selected item, both the item code and the formatted label are null, and the event is
    // still logged.
    val previousScreenName = activity.viewModel.selectedItem?.let { item ->
        ItemCodeHelper.getItemCode(item)
    }
    val currentScreenName = "드롭다운"
    val itemLabel = activity.viewModel.selectedItem?.let { item ->
        activity.tradeSecuritiesRepository.formatLabel(
            item,
            InvestorDataSource.fetchEligibility(item)
        )
    }
    // The subtitle goes before the title, followed by a null, the screen name, the state, the item
    // code and the label.
    ReportLogger.logEvent(tracker, subtitle, title, null, currentScreenName, state, previousScreenName, itemLabel)
}
