package common

/**
 * The deposits table's columns: a label per day and that day's formatted values (one per
 * series). Pages are appended in the order they load.
 */
data class ChartSeries(
    val labels: List<String> = emptyList(),
    val values: List<List<String>> = emptyList(),
) {
    /** This series with the days of a further page ([labels], [values]) added after its own. */
    fun buildChart(labels: List<String>, values: List<List<String>>): ChartSeries =
        ChartSeries(this.labels + labels, this.values + values)

    val isEmpty: Boolean get() = labels.isEmpty()
}
