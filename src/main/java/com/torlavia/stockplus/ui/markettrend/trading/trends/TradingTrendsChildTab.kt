/*
 * Enumerates the child tabs under each trading-trends tab; the view model defaults to Overall.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends

enum class TradingTrendsChildTab {
    Overall, Day, Time
}
