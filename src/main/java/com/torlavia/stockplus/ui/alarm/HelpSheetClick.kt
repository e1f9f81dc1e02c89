/*
 * Handles clicks on the help button: it opens the help bottom sheet and logs two analytics events.
 * The close event is logged later, through the lambda given to the sheet. The click event is
 * logged right away, with the current stock's code and name.
 */
package com.torlavia.stockplus.ui.alarm

import android.view.View
import common.AlarmStockFormatter
import o.AmplitudeTracker
import common.HelpBottomSheet

class HelpSheetClick(private val activity: AlarmModifyActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        // The mode is read once per click, so the close event uses the page name from when the
        // sheet opened.
        val mode = activity.viewModel.uiState.value.mode

        HelpBottomSheet.newInstance(
            analyticHelper = {
                activity.amplitudeTracker.trackEvent(
                    eventName = "닫기_클릭",
                    page = if (mode == AlarmUiState.Mode.MODIFY) "지정가알림수정" else "지정가알림등록",
                    properties = AmplitudeTracker.EventProperties(areaName = "도움말_바텀시트"),
                )
            }
        ).show(activity.supportFragmentManager, null)

        activity.amplitudeTracker.trackEvent(
            eventName = "도움말_클릭",
            page = if (mode == AlarmUiState.Mode.MODIFY) "지정가알림수정" else "지정가알림등록",
            properties = AmplitudeTracker.EventProperties(
                stockCode = activity.viewModel.stock?.let { AlarmStockFormatter.format(it) } ?: "",
                stockName = activity.viewModel.stock?.displayName(),
            ),
        )
    }
}
