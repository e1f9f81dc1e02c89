package o

/**
 * What StockChartHandler hands on with each chart call (a crosshair shown or hidden, a period
 * picked): the chart's own party to the event. The handlers' callers name no member of it.
 */
interface ChartEventListener
