package o

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket

/** The trading-trends charts by kind; each gives null when it can't be had. */
interface TradingTrendsDataSource {
    suspend fun getInvestorTrends(investorMarket: TradingTrendsInvestorMarket, isHundredMillionWon: Boolean): ChartTooltipData?

    suspend fun getInvestorCandleTrends(investorMarket: TradingTrendsInvestorMarket, queryCount: Int?, candleType: String?): ChartTooltipData?

    suspend fun getProgramTrends(programMarket: TradingTrendsProgramMarket, isHundredMillionWon: Boolean): ChartTooltipData?

    suspend fun getProgramLines(programMarket: TradingTrendsProgramMarket, candleType: String?): ChartTooltipData?

    suspend fun getDeposit(candleType: String?): ChartTooltipData?

    suspend fun getStockCandles(request: TradingTrendsRequest, queryCount: Int?, candleType: String?): ChartTooltipData?
}
