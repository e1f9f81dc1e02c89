package com.torlavia.stockplus.model.data

/** One daily crypto candle of the days endpoint: the candle shape of the other intervals ([CrixCandle]). */
typealias CrixTradesDays = CrixCandle
