package realtime

/** Callbacks of the theme detail screen's chart header: chart type and interval choices. */
object ChartClickHandlers {

    interface ChartSelect {
        fun onChartViewType(chartType: Int)

        fun onChartViewInterval(chartInterval: Int)
    }
}
