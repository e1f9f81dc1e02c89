package shared

/**
 * One period tab of the chart-analysis screen: its position, title, whether it can be shown, and
 * the range it covers in epoch milliseconds.
 */
data class AnalysisPeriod(
    val index: Int,
    val title: String,
    val isAvailable: Boolean,
    val beginTimestamp: Long,
    val endTimestamp: Long,
)
