package common

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartDeposit

/**
 * One load of the market's surrounding-funds line chart (the chart above the deposits list): its
 * daily points, newest first, and [code], the cursor the page before it is asked with (the oldest
 * point's timestamp; null when this load held every remaining day).
 */
data class PinDirection(
    val code: Long?,
    val data: TradingTrendsLineChartDeposit.DepositLineChart,
)
