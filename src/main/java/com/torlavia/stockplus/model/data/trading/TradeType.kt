package com.torlavia.stockplus.model.data.trading

/**
 * Which trading account a trade screen opens: Korean stocks, US stocks, or simulated investment.
 */
enum class TradeType {
    Korea, Usa, Simulated
}
