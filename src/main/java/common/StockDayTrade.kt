package common

import com.torlavia.stockplus.core.model.quotation.Change

/** One day's trade of a stock, as the quotation backend's day trades return it. */
data class StockDayTrade(
    val date: String = "",
    val tradePrice: Double = 0.0,
    val change: Change? = null,
    val changePrice: Double = 0.0,
    val prevClosingPrice: Double = 0.0,
    val accTradeVolume: Double = 0.0,
    val accTradePrice: Double = 0.0,
)
