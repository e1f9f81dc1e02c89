package fcl.garnetec

/** How a date is picked in the chart's date setting: the full picker or the simple one. */
enum class ChartDateSelectType {
    DEFAULT,
    SIMPLE
}
