package common

/** The program trading chart and its sources, by the names the program overview uses. */
typealias ProgramChartData = o.ChartTooltipData

typealias ProgramChartSource = o.TradingTrendsChartRepository

typealias TradingTrendsProgramSource = realtime.TradingTrendsRepository

/** The chart header's index figures. */
typealias IndexChartData = shared.IndexSummary

typealias IndexChartMapper = shared.IndexSummaries

/** Epoch moments and their market-local dates. */
typealias TimePoint = shared.EpochTime

typealias TimeConversions = shared.DateTimes
