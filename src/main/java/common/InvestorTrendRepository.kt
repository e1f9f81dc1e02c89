package common

import java.time.LocalDate
import javax.inject.Inject
import o.QuotationApi

/**
 * The lead investor screen's daily figures of a stock from the quotation API: the investor groups'
 * trades up to today, and the day candles with the groups' net buying.
 */
class InvestorTrendRepository @Inject constructor(private val api: QuotationApi) {

    /** The investor groups' trades of the last [count] days up to today; empty when the request fails. */
    suspend fun getTradeItems(shortCode: String, count: Int = DAYS): List<InvestorTradeItem> =
        runCatching { api.getInvestors(shortCode, LocalDate.now().toString(), count) }.getOrDefault(emptyList())

    /** The last [count] day candles with the groups' net buying; empty when the request fails. */
    suspend fun getInvestorTrends(shortCode: String, count: Int = DAYS): List<InvestorTrendItem> =
        runCatching { api.getCandlesDaysWithNetPrice(shortCode, count) }.getOrDefault(emptyList())

    /** The last [count] day candles with the day's short selling; empty when the request fails. */
    suspend fun getShortSellingTrends(shortCode: String, count: Int = DAYS): List<o.ShortSellingTrendItem> =
        runCatching { api.getCandlesDaysWithShortSelling(shortCode, count) }.getOrDefault(emptyList())

    private companion object {
        /** The days the screen lists, as its default period (20 days). */
        const val DAYS = 20
    }
}
