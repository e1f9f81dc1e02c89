package realtime

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramOverall

/**
 * The program trading summary of a market: its overall figures, the date they are as of (null for
 * today's) and the code of the market's index.
 */
data class ProgramSummary(
    val items: List<TradingTrendsProgramOverall>,
    val baseDate: String?,
    val indexCode: String?,
)
