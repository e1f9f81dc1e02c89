/*
 * Holds price points for a small line chart, each with open, high, low and trade prices and
 * timestamps, plus the chart's bounds.
 */
package realtime

data class MiniLineChartData(
    val list: List<Item>,
    val unit: Long,
    val maxValue: Double,
    val minValue: Double,
    val lineCount: Int,
    val lastCloseValue: Double
) {
    data class Item (
        val openingPrice: Double,
        val highPrice: Double,
        val lowPrice: Double,
        val tradePrice: Double,
        val timestamp: Long,
        val baseDateTimestamp: Long
    )
}
