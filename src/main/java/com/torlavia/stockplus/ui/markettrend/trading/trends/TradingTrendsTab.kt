/*
 * Enumerates the top-level trading-trends tabs; the view model falls back to Investor.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends

enum class TradingTrendsTab {
    Investor, Program, Deposits
}
