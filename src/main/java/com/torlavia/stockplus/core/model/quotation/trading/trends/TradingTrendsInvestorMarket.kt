package com.torlavia.stockplus.core.model.quotation.trading.trends

/** 투자자별 매매동향을 조회하는 시장. The order is the order the screens list them in. */
enum class TradingTrendsInvestorMarket {
    KOSPI,
    KOSDAQ,
    KOSPI_200_FUTURE,
    KOSPI_200_CALL_OPTION,
    KOSPI_200_PUT_OPTION,
    KOSPI_200_MINI_FUTURE,
    KOSPI_200_MINI_CALL_OPTION,
    KOSPI_200_MINI_PUT_OPTION,
    STOCK_FUTURE,
}
