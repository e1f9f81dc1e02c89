package o

/** The forex candle pages (daily candles and ticks) of the quotation server, under the name the forex tab uses. */
typealias ForexCandleApi = common.ForexRepository
