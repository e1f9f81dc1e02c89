package common

/**
 * A screen that shows the detail chart as one of its pages: it tells the chart which page is
 * showing (0 is the first), or null while it has none.
 */
interface ChartPageHost {
    fun getCurrentPage(): Int?
}
