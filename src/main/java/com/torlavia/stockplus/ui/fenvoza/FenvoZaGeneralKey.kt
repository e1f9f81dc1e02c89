package com.torlavia.stockplus.ui.fenvoza

/**
 * The rows of the chart settings' common, action and drawing sections. key is the row's tag, by
 * which the settings view model tells the rows apart; title is the row's label.
 */
enum class FenvoZaGeneralKey(val key: String, val title: String) {
    MULTI_TYPE_SETTING("MULTI_TYPE_SETTING", "차트 유형 모든 종목에 적용"),
    MULTI_ORIENTATION_SETTING("MULTI_ORIENTATION_SETTING", "가로/세로 화면 설정 함께 적용"),
    HIDE_SUB_CHART_LABEL("HIDE_SUB_CHART_LABEL", "보조지표 이름 숨기기"),
    ENABLE_FUTURE_EMPTY_SPACE("ENABLE_FUTURE_EMPTY_SPACE", "차트 오른쪽 여백"),
    HIDE_CHART_ORDER_BUTTON("HIDE_CHART_ORDER_BUTTON", "차트 주문 버튼"),
    SHOW_MAX_MIN_VALUE("SHOW_MAX_MIN_VALUE", "최고/최저가 표시"),
    CROSSHAIR_VALUE_FORMAT_TYPE("CROSSHAIR_VALUE_FORMAT_TYPE", "십자선 값 표시"),
    SCROLL_BY_CANDLE("SCROLL_BY_CANDLE", "봉 단위로 스크롤"),
    SINGLE_TOUCH_ZOOM_ENABLED("SINGLE_TOUCH_ZOOM_ENABLED", "한 손가락 확대/축소"),
    DOUBLE_TAP_MOVE_ENABLED("DOUBLE_TAP_MOVE_ENABLED", "두 번 탭해서 이동"),
    SINGLE_TAP_MOVE_ENABLED("SINGLE_TAP_MOVE_ENABLED", "한 번 탭해서 이동"),
    MAGNETIC_TOOL_MODE("MAGNETIC_TOOL_MODE", "자석 모드"),
}
