package common

/**
 * The chart setting shown for one asset (its kind, named for the logs); a search result's chart
 * row may carry one.
 */
interface ChartOption {
    fun getName(): String?

    /** The asset's code. */
    fun getCode(): String

    /** The asset's market, as the chart-analysis screen takes it. */
    fun getMarketType(): String
}
