package fcl.garnetec.setting

/** How an image of the chart theme is scaled into its area. */
enum class ChartScaleType {
    AUTO,
    CENTER
}
