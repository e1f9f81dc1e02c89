package com.torlavia.stockplus.core.model.realtime.command

/**
 * value is the string sent as the command type; isShortType marks the compact variants (RST, IDX,
 * FRX) and defaults to false.
 */
enum class CommandType(val value: String, val isShortType: Boolean = false) {
    Trade("trade"), // 호가
    Index("index"), // 지수
    QuoteSize("quoteSize"), // 호가잔량
    RecentStock("recentStock"), // 최근 체결
    Vi("vi"), // VI
    Trader("trader"), // 거래원
    Forex("forex"), // 외환

    /**
     * 선물
     */
    Future("future"),

    /**
     * RecentStock(최근체결)을 간결하게 처리
     */
    ShortRecentStock("RST", true),

    /**
     * Index(지수)를 간결하게 처리
     */
    ShortIndex("IDX", true),

    /**
     * Forex(외환)을 간결하게 처리
     */
    ShortForex("FRX", true),

    /**
     * 주체
     */
    Investor("investor"),

    /**
     * 프로그램
     */
    Program("program")
}
