package common

import com.torlavia.stockplus.network.entities.quotation.CandleResponse
import com.torlavia.stockplus.network.entities.quotation.PricePerformance
import com.torlavia.stockplus.ui.theme.ThemeCountry
import javax.inject.Inject
import o.QuotationApi

/**
 * The simple candles and price performances the theme screens draw their mini charts and index
 * strip from, over the quotation API.
 */
class CandleRepository @Inject constructor(private val api: QuotationApi) {

    /**
     * Price performances of the given codes (index codes of the theme's country; the country only
     * picks which codes the caller passes).
     */
    suspend fun getPricePerformances(country: ThemeCountry, codes: List<String>): List<PricePerformance> =
        api.getIntervalPricePerformance(codes = codes)

    /**
     * The latest business day's minute candles of [unit] minutes for the short codes, with the
     * opening price; enough candles for a whole trading session.
     */
    suspend fun getMinuteCandles(unit: Int, shortCodes: List<String>): List<CandleResponse> =
        api.getSimpleMinuteCandles(
            unit = unit,
            shortCodes = shortCodes,
            count = SESSION_MINUTES / unit.coerceAtLeast(1),
            recentBusinessDate = true,
            extraFields = listOf("openingPrice"),
        )

    /** The last [count] day candles of the short codes, with the extra fields asked for. */
    suspend fun getDayCandles(shortCodes: List<String>, count: Int, extraFields: List<String>): List<CandleResponse> =
        api.getSimpleDayCandles(shortCodes, count, extraFields)

    /** The last [count] day candles of the given codes (theme and index codes). */
    suspend fun getDailyCandles(codes: List<String>, count: Int): List<CandleResponse> =
        api.getThemeCandlesDays(codes, count)

    private companion object {
        /** One trading session (6.5 hours) in minutes. */
        const val SESSION_MINUTES = 390
    }
}
