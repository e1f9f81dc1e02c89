package realtime

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsDeposits
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorOverall
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorTime
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramOverall
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramTime
import common.Injected
import o.QuotationApi

/** Marks a class the dependency component keeps one instance of. */
typealias AppSingleton = javax.inject.Singleton

/**
 * The trading trends endpoints of the quotation service ([QuotationApi]) under the names the
 * trading trends repository calls: codes are the market codes, [page] the page size asked for and
 * [time] the cursor (the timestamp of the last item; null for the first page).
 */
class TradingTrendsApi @Injected constructor(private val api: QuotationApi) {

    suspend fun fetchInvestorOverall(codes: List<String>, isAmount: Boolean): List<TradingTrendsInvestorOverall> =
        api.getTradingTrendsInvestorsOverall(codes, isAmount)

    suspend fun fetchInvestorTimes(code: String, bidAskType: String = "NET_BID", time: Long? = null, page: Int? = null): List<TradingTrendsInvestorTime> =
        api.getTradingTrendsInvestorsTime(code, bidAskType, time, page)

    /** The daily rows of [fetchInvestorTimes]. */
    suspend fun fetchInvestorTimesAlt(code: String, bidAskType: String = "NET_BID", time: Long? = null, page: Int? = null): List<TradingTrendsInvestorTime> =
        api.getTradingTrendsInvestorsDaily(code, bidAskType, time, page)

    suspend fun fetchProgramOverall(codes: List<String>): List<TradingTrendsProgramOverall> =
        api.getTradingTrendsProgramsOverall(codes)

    suspend fun fetchProgramTimes(code: String, time: Long?, page: Int?): List<TradingTrendsProgramTime> =
        api.getTradingTrendsProgramsTime(code, time, page)

    /** The daily rows of [fetchProgramTimes]. */
    suspend fun fetchProgramTimesAlt(code: String, time: Long?, page: Int?): List<TradingTrendsProgramTime> =
        api.getTradingTrendsProgramsDaily(code, time, page)

    suspend fun fetchDeposits(time: Long?, page: Int?): List<TradingTrendsDeposits> =
        api.getTradingTrendsDeposits(time, page)
}
