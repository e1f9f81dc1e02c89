package realtime

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import common.Injected

/**
 * Builds the program trading summary of a market from its overall program figures
 * ([TradingTrendsRepository.getProgramOverall]); null when they can't be had.
 */
class ProgramSummaryRepository @Injected constructor(
    private val repository: TradingTrendsRepository,
) {
    /** Today's summary, for the time-by-time table. */
    suspend fun getTimeSummary(market: TradingTrendsProgramMarket, realtime: Boolean): ProgramSummary? =
        summaryOf(market, null)

    /** The summary as of [baseDate], for the day-by-day table. */
    suspend fun getDailySummary(market: TradingTrendsProgramMarket, baseDate: String?): ProgramSummary? =
        summaryOf(market, baseDate)

    private suspend fun summaryOf(market: TradingTrendsProgramMarket, baseDate: String?): ProgramSummary? =
        repository.getProgramOverall(market)?.let { ProgramSummary(it, baseDate, indexCodeOf(market)) }

    private fun indexCodeOf(market: TradingTrendsProgramMarket): String = when (market) {
        TradingTrendsProgramMarket.KOSPI -> "KRD020020008"
        TradingTrendsProgramMarket.KOSDAQ -> "KRD020040006"
    }
}
