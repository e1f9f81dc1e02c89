package com.torlavia.stockplus.ui.fenvoza

/**
 * The sections of the chart settings: the setting list's groups (common, action, drawing,
 * primary, baseline) and the indicator sections (overlay, strength, additional, etc.). title is
 * the section header shown to the user.
 */
enum class FenvoZaSectionKey(val title: String) {
    COMMON("공통 설정"),
    ACTION("동작 설정"),
    DRAWING("그리기 설정"),
    PRIMARY("주 지표"),
    BASELINE("기준선"),
    OVERLAY("오버레이 지표"),
    STRENGTH("강도 지표"),
    ADDITIONAL("보조 지표"),
    ETC("기타 지표"),
}
