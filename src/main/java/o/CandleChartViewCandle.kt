package o

/** The candle under the argument names the sector stock rows pass (open, high, low, close, previous close). */
fun CandleChartView.setCandleData(open: Double, high: Double, low: Double, close: Double, prevClose: Double) =
    setCandleData(openingPrice = open, highPrice = high, lowPrice = low, tradePrice = close, prevClosingPrice = prevClose)
