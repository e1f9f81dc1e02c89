package com.torlavia.stockplus.network.type

/** 뉴스 감성 필터. Sent as a query by its name; the filter chips follow this order. */
enum class SentimentType(val title: String) {
    ALL("전체"),
    POSITIVE("긍정"),
    NEUTRAL("중립"),
    NEGATIVE("부정"),
}
