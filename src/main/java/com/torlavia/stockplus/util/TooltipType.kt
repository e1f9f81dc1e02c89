/*
 * Lists the tooltips the app can show, each with a string key, its message text and x/y offsets in
 * pixels. The offsets are computed by DimensionUtils.dpToPx once, when the enum class is first
 * loaded, not each time a tooltip is shown. Entries with 0, 0 apply no offset.
 */
package com.torlavia.stockplus.util

import common.DimensionUtils

enum class TooltipType(
    val key: String,
    val message: String,
    val xOff: Int,
    val yOff: Int
) {
    TOOLBAR_BACK_LONG_CLICK("SHOW_TOOLBAR_BACK_BUTTON_LONG_CLICK_TOOLTIP",
        "백버튼 길게 터치 시\n홈 화면으로 이동",
        DimensionUtils.dpToPx(5f), -DimensionUtils.dpToPx(9f)),
    ADD_FAVORITE_GUIDE("SHOW_ADD_STOCK_GUIDE_TOOLTIP",
        "종목을 추가해보세요.",
        DimensionUtils.dpToPx(10f), -DimensionUtils.dpToPx(5f)),
    CHART_ANALYSIS_OPEN("SHOW_CHART_ANALYSIS_OPEN_TOOLTIP",
        "차트예측 서비스 오픈",
        DimensionUtils.dpToPx(5f), -DimensionUtils.dpToPx(1f)),
    FAVORITE_NAVIGATION_GUIDE("FAVORITE_NAVIGATION_GUIDE",
        "관심/보유그룹의 경우\n동일 그룹만 이동 가능",
        DimensionUtils.dpToPx(4f), -DimensionUtils.dpToPx(10f)),
    DETAIL_USA_REALTIME("DETAIL_USA_REALTIME",
        "실시간 시세\n이용권 지급완료",
        0, 0),
    DETAIL_FINANCIAL_CHART_GUIDE("DETAIL_FINANCIAL_CHART_GUIDE",
        "",
        0, 0),
    /**
     * Only entry with a negative x offset, a large one of 115 dp, paired with the usual small
     * negative y offset.
     */
    STOCK_ANALYZE_ALARM_GUIDE ("STOCK_ANALYZE_ALARM_GUIDE",
        "개장전 알림 받기",
        -DimensionUtils.dpToPx(115f), -DimensionUtils.dpToPx(5f)),
    SIMPLE_TRADE_ORDERBOOK_TOOLTIP ("SIMPLE_TRADE_ORDERBOOK_TOOLTIP",
        "빠르고 간편하\n주문하실 수 있어요.",
        0, 0),
    DETAIL_FUNDAMENTAL_SCORE("DETAIL_FUNDAMENTAL_SCORE",
        "증권플러스만의\n‘인공지능 종목진단'\n클릭해서 확인",
        0, 0),
    CHART_TUTORIAL_SINGLE_TOUCH_ZOOM ("CHART_TUTORIAL_SINGLE_TOUCH_ZOOM",
        "위/아래로 드래그해 보세요.\n한 손으로 확대/축소할 수 있어요.",
        0, 0),
    CHART_TUTORIAL_SINGLE_TAP_MOVE ("CHART_TUTORIAL_SINGLE_TAP_MOVE",
        "표시된 영역을 한 번 터치해 보세요.\n캔들을 한 개씩 이동할 수 있어요.",
        0, 0),
    CHART_TUTORIAL_DOUBLE_TAP_MOVE ("CHART_TUTORIAL_DOUBLE_TAP_MOVE",
        "표시된 영역을 두 번 터치해 보세요.\n왼쪽: 페이지만큼 이동 / 오른쪽: 최근으로",
        0, 0)
}
