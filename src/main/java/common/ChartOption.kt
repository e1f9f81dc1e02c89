package common

/**
 * The chart setting shown for one asset (its kind, named for the logs); a search result's chart
 * row may carry one.
 */
interface ChartOption {
    fun getName(): String?
}
