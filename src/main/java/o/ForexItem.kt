package o

/** A row of the forex list adapter (a daily candle or a tick). */
typealias ForexItem = ForexChartPoint
