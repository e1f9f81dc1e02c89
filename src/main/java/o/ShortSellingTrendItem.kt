package o

/** A day of the short selling trend: the day candle with the day's short selling. */
typealias ShortSellingTrendItem = CandleWithShortSelling
