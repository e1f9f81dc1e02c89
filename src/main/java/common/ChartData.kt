package common

/**
 * The chart data loaded for a stock.
 */
interface ChartData
