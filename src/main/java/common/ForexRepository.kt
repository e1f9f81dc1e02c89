package common

import com.torlavia.stockplus.core.model.quotation.ForexCalculator
import com.torlavia.stockplus.core.model.quotation.RecentForex
import com.torlavia.stockplus.core.model.quotation.candle.ForexCandlesResponse
import javax.inject.Inject
import o.QuotationApi

/** Exchange rates from the quotation server: the latest rates of some currencies and the calculator's table. */
class ForexRepository @Inject constructor(
    private val api: QuotationApi,
) {
    /** The latest rates of [codes], a comma-separated list of forex codes. */
    suspend fun getForexList(codes: String): List<RecentForex> = api.getRecentForex(codes)

    /** Every currency the exchange calculator converts, with its rate. */
    suspend fun fetchCalculators(): List<ForexCalculator> = api.getForexCalculator()

    /** A page of [count] daily candles of [code], newest first, ending at [to] (null: the newest page). */
    suspend fun getDailyCandles(code: String, count: Int, to: String?): ForexCandlesResponse =
        api.getForexCandlesDays(code, count, to ?: "")

    /** A page of [count] ticks of [code], newest first, ending at [to] (null: the newest page). */
    suspend fun getCandles(code: String, count: Int, to: String?): ForexCandlesResponse =
        api.getForexTicks(code, count, to ?: "")
}
