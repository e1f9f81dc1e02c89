package shared

/** The chart range the chart-analysis screen publishes to its news pages (see o.NewsPeriod). */
typealias SelectedRange = o.NewsPeriod
