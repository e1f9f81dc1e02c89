/*
 * Reports a dropdown open or close click to the analytics tracker. The value label depends on
 * isOpen, and the category and symbol come from the view model's stockDiamond.
 */
package com.torlavia.stockplus.ui.fundamental

import o.BadgeNameChecker
import o.DropdownLabels

internal suspend fun FundamentalDetailActivity.updateDropdownLabels(isOpen: Boolean) {
    amplitudeTracker.trackDropdown(
        action = "더보기/상세보기_클릭",
        value = if (isOpen) "닫기" else "펼치기",
        title = "종목진단",
        captureId = "드롭다운",
        category = viewModel.stockDiamond?.let { DropdownLabels.labelOf(it) },
        symbolId = viewModel.stockDiamond?.let { node ->
            tradeSecuritiesRepository.getTargetSymbolByDropdownNode(node, BadgeNameChecker.check(node))
        },
    )
}
