/*
 * Shows the stock-info help popup. The help click is logged first, with the date formatted as a
 * time string. Then four bullet lines are built, two of which embed the caller's basis text, and
 * they are shown in a titled dialog.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import common.DateFormatter
import realtime.FormulaText
import realtime.SearchDate
import realtime.SearchStockHelpListener
import realtime.StockInfoHelpDialog

class IntegratedSearchTotalStockHelpListener(private val fragment: IntegratedSearchTotalFragment) : SearchStockHelpListener {
    override fun onStockInfoHelp(basis: String, date: SearchDate) {
        fragment.amplitudeTracker.logEvent(
            category = "도움말_클릭",
            action = "통합검색",
            label = "전체탭_종목영역_1개뷰_종목정보",
            contentId = DateFormatter.toTimeString(date)
        )

        val popup = listOf(
            FormulaText.bullet("매출액, 영업이익, 순이익은 $basis 수치입니다."),
            FormulaText.bullet("PER은 전일 종가를 기준으로 매일 갱신됩니다."),
            FormulaText.bullet("배당수익률은 전일 종가를 기준으로 매일 갱신됩니다."),
            FormulaText.bullet("주당배당금은 $basis 수치입니다."),
        )

        // The dialog is attached to the fragment's child fragment manager, so it lives with this
        // fragment, under a fixed tag.
        StockInfoHelpDialog.newInstance("종목정보", popup)
            .show(fragment.childFragmentManager, "stock_info_help")
    }
}
