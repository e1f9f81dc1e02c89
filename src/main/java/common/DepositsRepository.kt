package common

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartDeposit
import o.QuotationApi
import javax.inject.Inject

/**
 * The market's daily surrounding funds (customer deposits, uncollected amount, credit balance,
 * futures deposits), newest day first, a page at a time.
 */
class DepositsRepository @Inject constructor(
    private val api: QuotationApi,
) {
    /**
     * Up to [count] days before [timestamp] (the newest days when null); null when the request
     * fails, which the screen shows as an error.
     */
    suspend fun getDeposits(count: Int, timestamp: Long?): List<TradingTrendsLineChartDeposit.DepositLineChart.Dots>? =
        try {
            api.getTradingTrendsLineChartDepositsDaily(timestamp, count).depositLineChart.dots
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }
}
