package common

/** A day of the lead investor trend: the day candle with the investor groups' net buying. */
typealias InvestorTrendItem = o.CandleWithNetPrice
