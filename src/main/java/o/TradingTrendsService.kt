package o

import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesResponse
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartDeposit
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartInvestor
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsLineChartProgram
import javax.inject.Inject

/**
 * The trading-trends line charts from the quotation API: intraday and daily lines of investors and
 * program trading by market, the deposits' daily lines, and a stock's daily candles with its
 * investors' figures.
 */
class TradingTrendsService @Inject constructor(
    private val api: QuotationApi,
) {
    suspend fun fetchInvestorTrends(marketType: String, marketCode: String): TradingTrendsLineChartInvestor =
        api.getTradingTrendsLineChartInvestorTime(investorType = marketType, marketType = marketCode)

    suspend fun fetchInvestorCandles(
        marketType: String,
        marketCode: String,
        lastTimestamp: Long?,
        queryCount: Int?,
        accNetValues: Boolean?,
        accStartFromZero: Boolean?,
    ): TradingTrendsLineChartInvestor =
        api.getTradingTrendsLineChartInvestorDaily(marketType, marketCode, lastTimestamp, queryCount, accNetValues, accStartFromZero)

    suspend fun fetchProgramTrends(marketType: String, marketCode: String): TradingTrendsLineChartProgram =
        api.getTradingTrendsLineChartProgramTime(programType = marketType, marketType = marketCode)

    suspend fun fetchProgramLines(marketType: String, marketCode: String, lastTimestamp: Long?, queryCount: Int?): TradingTrendsLineChartProgram =
        api.getTradingTrendsLineChartProgramDaily(marketType, marketCode, lastTimestamp, queryCount)

    suspend fun fetchDeposit(lastTimestamp: Long?, queryCount: Int?): TradingTrendsLineChartDeposit =
        api.getTradingTrendsLineChartDepositsDaily(lastTimestamp, queryCount)

    /** A stock's daily candles; [from] and [to] are sent empty when not given. */
    suspend fun fetchStockCandles(
        code: String,
        count: Int?,
        from: String?,
        to: String?,
        accNetValues: Boolean?,
        accStartFromZero: Boolean?,
        arrangeForInvestor: Boolean?,
    ): StockCandlesResponse =
        api.getArraysCandlesDaysCharts(code, count, from.orEmpty(), to.orEmpty(), accNetValues, accStartFromZero, arrangeForInvestor)
}
