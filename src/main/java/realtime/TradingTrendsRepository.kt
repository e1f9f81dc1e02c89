/*
 * Fetches trading-trend data for investors, program trading and deposits from the API, turning
 * each market enum into its code before the call. Every method catches any exception, logs it and
 * returns null, so callers can tell a failure apart from an empty list. Only the investor overall
 * and deposits calls switch to the injected dispatcher, while the others run in the caller's
 * coroutine context. The investor overall results also get their market enum filled in from their
 * type code.
 */
package realtime

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsDeposits
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorOverall
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorTime
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramOverall
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramTime
import com.torlavia.stockplus.core.model.quotation.trading.trends.investorMarketToCode
import com.torlavia.stockplus.core.model.quotation.trading.trends.programMarketToCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import common.Injected
import common.ErrorLogger

/**
 * Holds no state besides the API and dispatcher, so concurrent calls share nothing.
 */
@AppSingleton
class TradingTrendsRepository @Injected constructor(
    private val api: TradingTrendsApi,
    private val dispatcher: CoroutineDispatcher,
) : TradingTrendsSource {
    /**
     * Fills each result's enumMarket by finding the first enum entry whose code equals the
     * result's type, and leaves it null when no entry matches.
     */
    override suspend fun getInvestorOverall(markets: List<TradingTrendsInvestorMarket>, isAmount: Boolean): List<TradingTrendsInvestorOverall>? = withContext(dispatcher) {
        val codes = markets.map { it.investorMarketToCode() }
        try {
            val data = api.fetchInvestorOverall(codes, isAmount)
            // Each item triggers a linear scan of all enum entries, so the cost is results ×
            // entries.
            data.forEach { trendsInvestorOverall ->
                trendsInvestorOverall.enumMarket =
                    TradingTrendsInvestorMarket.entries.firstOrNull { market ->
                        market.investorMarketToCode() == trendsInvestorOverall.type
                    }
            }
            data
        } catch (e: Exception) {
            // Logging happens before null is returned, so the failure is recorded even when a
            // caller ignores the null.
            ErrorLogger.Companion.logError(e)
            null
        }
    }

    /**
     * There is no withContext here, so the request runs on whatever dispatcher called it.
     */
    override suspend fun getInvestorTimes(market: TradingTrendsInvestorMarket, page: Int, time: Long?): List<TradingTrendsInvestorTime>? = try {
        val code = market.investorMarketToCode()
        // The second API parameter keeps its default value.
        api.fetchInvestorTimes(code, time = time, page = page)
    } catch (e: Exception) {
        ErrorLogger.Companion.logError(e)
        null
    }

    override suspend fun getInvestorTimesAlt(market: TradingTrendsInvestorMarket, page: Int, time: Long?): List<TradingTrendsInvestorTime>? = try {
        val code = market.investorMarketToCode()
        // The second API parameter keeps its default value.
        api.fetchInvestorTimesAlt(code, time = time, page = page)
    } catch (e: Exception) {
        ErrorLogger.Companion.logError(e)
        null
    }

    override suspend fun getProgramOverall(market: TradingTrendsProgramMarket): List<TradingTrendsProgramOverall>? = try {
        // The API takes a list of codes, so the single market is wrapped as a one-element list.
        val marketCode = listOf(market.programMarketToCode())
        api.fetchProgramOverall(marketCode)
    } catch (e: Exception) {
        ErrorLogger.Companion.logError(e)
        null
    }

    override suspend fun getProgramTimes(market: TradingTrendsProgramMarket, page: Int, time: Long?): List<TradingTrendsProgramTime>? = try {
        val code = market.programMarketToCode()
        // The arguments go in by position as time then page, which is the reverse of this method's
        // parameter order.
        api.fetchProgramTimes(code, time, page)
    } catch (e: Exception) {
        ErrorLogger.Companion.logError(e)
        null
    }

    override suspend fun getProgramTimesAlt(market: TradingTrendsProgramMarket, page: Int, time: Long?): List<TradingTrendsProgramTime>? = try {
        val code = market.programMarketToCode()
        api.fetchProgramTimesAlt(code, time, page)
    } catch (e: Exception) {
        ErrorLogger.Companion.logError(e)
        null
    }

    override suspend fun getDeposits(page: Int, time: Long?): List<TradingTrendsDeposits>? = withContext(dispatcher) {
        try {
            // Here too the arguments go in by position as time then page.
            api.fetchDeposits(time, page)
        } catch (e: Exception) {
            ErrorLogger.Companion.logError(e)
            null
        }
    }
}
