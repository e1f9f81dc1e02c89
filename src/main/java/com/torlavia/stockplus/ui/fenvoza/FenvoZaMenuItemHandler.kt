/*
 * Forwards every option-menu selection to the view model with a false flag. It then sends an
 * analytics click event only for the export and import items, and both events share the same
 * category and position labels.
 */
package com.torlavia.stockplus.ui.fenvoza

import common.AnalyticsLogger

/**
 * FenvoZaMenuItemHandler:
 * 옵션 메뉴에서 선택된 메뉴 항목을 ViewModel에 전달하고,
 * 저장하기/불러오기 항목이면 클릭 이벤트를 기록합니다.
 */
internal class FenvoZaMenuItemHandler(private val activity: FenvoZaActivity)
    : (FenvoZaMenuItem)->Unit {
    override fun invoke(menuItem: FenvoZaMenuItem) {
        activity.viewModel.onMenuItemSelected(menuItem, false)

        // Logging runs after forwarding, so the view model handles every item whether or not it is
        // logged.
        when (menuItem) {
            FenvoZaMenuItem.EXPORT -> {
                AnalyticsLogger.logEvent(
                    activity.analyticsTracker(),
                    "더보기/상세보기_클릭",
                    "차트설정",
                    subType = "차트설정_상단",
                    action = "차트설정저장하기_바텀시트띄우기",
                    name = "저장하기"
                )
            }
            // This event differs from the export one only in its action and name.
            FenvoZaMenuItem.IMPORT -> {
                AnalyticsLogger.logEvent(
                    activity.analyticsTracker(),
                    "더보기/상세보기_클릭",
                    "차트설정",
                    subType = "차트설정_상단",
                    action = "차트설정불러오기_바텀시트띄우기",
                    name = "불러오기"
                )
            }
            else -> {}
        }
    }
}
