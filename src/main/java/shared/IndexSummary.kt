package shared

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.IndexData

/** An index's latest level and change, as a chart header shows it; [isRealtime] marks a live quote. */
data class IndexSummary(
    val code: String,
    val tradePrice: Double,
    val change: Change,
    val changePrice: Double,
    val changeRate: Double,
    val isRealtime: Boolean,
) {
    /** The line a chart shows over it: the level and the change rate in percent. */
    val headerText: String
        get() = String.format("%,.2f  %+.2f%%", tradePrice, changeRate * 100.0)
}

object IndexSummaries {
    @JvmStatic
    fun from(data: IndexData, isRealtime: Boolean): IndexSummary =
        IndexSummary(data.code, data.tradePrice, data.change, data.changePrice, data.changeRate, isRealtime)

    /** The same summary, by the name the program overview's chart asks for it. */
    @JvmStatic
    fun toChartData(data: IndexData, isRealtime: Boolean): IndexSummary = from(data, isRealtime)
}
