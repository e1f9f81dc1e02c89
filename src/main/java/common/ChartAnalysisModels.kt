package common

import android.view.View
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.response.ChartAnalysisResponse
import java.util.Date
import o.DateFormatter
import o.StockQuote

/** A server date string (any form o.DateFormatter reads) as a Date; ParseException otherwise. */
fun String.toDate(): Date = DateFormatter.toDate(this)

/** One similar pattern of the chart analysis, as its list row shows it. */
data class PatternItem(
    val index: Int,
    val isSelected: Boolean,
    val beginTimestamp: Long,
    val endTimestamp: Long,
    val period: String,
    val periodWithNewLine: String,
    val similarity: String,
    val performance: String,
    val feature: ChartAnalysisResponse.PatternsFeature?
) {
    /** The same pattern, selected or not. */
    fun withSelected(selected: Boolean): PatternItem = copy(isSelected = selected)
}

/** The chart-analysis screen's summary and the expanded pattern detail. */
data class ChartAnalysisUiState(
    val chartName: String = "",
    val chartPeriod: String = "",
    val badgeVisibility: Int = View.GONE,
    val badgeText: String? = null,
    val similarChartCount: String = "",
    val trendChange: Change = Change.EVEN,
    val trendProbability: String = "",
    val maxPerformanceChange: Change = Change.EVEN,
    val maxPerformanceValue: String = "",
    val avgPerformanceChange: Change = Change.EVEN,
    val avgPerformanceValue: String = "",
    val futureYieldDistribution: List<ChartAnalysisResponse.FutureYieldDistribution> = emptyList(),
    val showOtherPatterns: String = "",
    val detailExpanded: Boolean = false,
    val detailVisibility: Int = View.GONE,
    val detailSimilarity: String = "",
    val detailYield: String = "",
    val detailYieldChange: Change = Change.EVEN,
    val detailMaxYield: String = "",
    val detailMaxYieldChange: Change = Change.EVEN,
    val detailMinYield: String = "",
    val detailMinYieldChange: Change = Change.EVEN,
    /** The screen's step: 0 until it moves past its first view. */
    val step: Int = 0,
    /** Whether the pattern list is expanded below the chart. */
    val isExpanded: Boolean = false,
    /** The list's scroll offset when expanded. */
    val offset: Int = 0,
)

/** Which pattern's popup the chart-analysis screen shows, if any. */
data class ChartPopupState(val patternIndex: Int = -1, val visible: Boolean = false)

/**
 * The status badge a chart-analysis quote shows: a stock whose trade status is anything but
 * normal trading shows that status.
 */
object BadgeHelper {
    private val normalStatuses = setOf("", "NORMAL", "ACTIVE", "TRADING")

    @JvmStatic
    fun isBadgeVisible(quote: Quote): Boolean =
        quote is StockQuote && quote.tradeStatus.uppercase() !in normalStatuses

    @JvmStatic
    fun badgeText(quote: Quote): String? =
        (quote as? StockQuote)?.tradeStatus?.takeIf { isBadgeVisible(quote) }
}

/** The quote the chart-analysis screen shows for a stock code. */
interface ChartRepository {
    /** The latest quote of [code]; a StockQuote for a stock. */
    suspend fun fetchQuote(code: String): Quote?
}
