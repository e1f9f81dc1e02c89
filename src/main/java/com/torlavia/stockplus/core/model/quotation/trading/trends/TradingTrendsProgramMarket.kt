package com.torlavia.stockplus.core.model.quotation.trading.trends

/** 프로그램 매매동향을 조회하는 시장. */
enum class TradingTrendsProgramMarket {
    KOSPI,
    KOSDAQ,
}
