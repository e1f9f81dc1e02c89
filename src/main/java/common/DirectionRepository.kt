package common

import o.QuotationApi
import javax.inject.Inject

/**
 * The surrounding-funds line chart of the deposits screen, a page of days at a time, over the
 * quotation service's daily deposits line chart.
 */
class DirectionRepository @Inject constructor(
    private val api: QuotationApi,
) {
    /**
     * The days before [code] (the newest days when null); null when the request fails, which the
     * screen shows as an error.
     */
    suspend fun getDirection(code: Long?): PinDirection? =
        try {
            val chart = api.getTradingTrendsLineChartDepositsDaily(code, PAGE_SIZE).depositLineChart
            // Only a full page can have days before it, the same rule the deposits list pages by.
            PinDirection(if (chart.dots.size == PAGE_SIZE) chart.dots.lastOrNull()?.timestamp else null, chart)
        } catch (e: Exception) {
            ErrorReporter.report(e)
            null
        }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
