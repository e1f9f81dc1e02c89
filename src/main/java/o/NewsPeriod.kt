package o

/**
 * The chart span whose news the chart-analysis news list shows: the pattern [position] and its
 * begin and end timestamps; [isDayUnit] tells a day-candle span from a minute one.
 */
data class NewsPeriod(
    val position: Int,
    val beginTimestamp: Long,
    val endTimestamp: Long,
    val isDayUnit: Boolean
) {
    /** The page this period belongs to (the pattern position). */
    val pageIndex: Int get() = position
}
