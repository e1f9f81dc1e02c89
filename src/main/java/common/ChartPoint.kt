package common

/** One point of a line chart series: its date label, its time in milliseconds and its value. */
data class ChartPoint(val label: String, val timeMs: Long, val value: Double)
