package realtime

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsDeposits
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorOverall
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorTime
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramOverall
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramTime

/**
 * The trading trends data the market trend screens read: investor and program trading per market
 * (overall, by time, daily) and the customer deposits, a page at a time. Null means the request
 * failed.
 */
interface TradingTrendsSource {
    suspend fun getInvestorOverall(markets: List<TradingTrendsInvestorMarket>, isAmount: Boolean): List<TradingTrendsInvestorOverall>?

    suspend fun getInvestorTimes(market: TradingTrendsInvestorMarket, page: Int, time: Long?): List<TradingTrendsInvestorTime>?

    suspend fun getInvestorTimesAlt(market: TradingTrendsInvestorMarket, page: Int, time: Long?): List<TradingTrendsInvestorTime>?

    suspend fun getProgramOverall(market: TradingTrendsProgramMarket): List<TradingTrendsProgramOverall>?

    suspend fun getProgramTimes(market: TradingTrendsProgramMarket, page: Int, time: Long?): List<TradingTrendsProgramTime>?

    suspend fun getProgramTimesAlt(market: TradingTrendsProgramMarket, page: Int, time: Long?): List<TradingTrendsProgramTime>?

    suspend fun getDeposits(page: Int, time: Long?): List<TradingTrendsDeposits>?
}
