package o

/**
 * The chart span whose news the chart-analysis news list shows: the page (pattern) [position] and
 * its begin and end timestamps; [updateAll] is true for a whole period and false for a single
 * touched point of the chart.
 */
data class NewsPeriod(
    val position: Int,
    val beginTimestamp: Long,
    val endTimestamp: Long,
    val updateAll: Boolean
) {
    /** The page this period belongs to (the pattern position). */
    val pageIndex: Int get() = position
}
