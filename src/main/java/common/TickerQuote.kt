package common

/**
 * A crypto market's ticker, as its orderbook screen gets it: prices, and the buy and sell volumes
 * that give the trade strength (strengthUnavailable when the market sends none).
 */
data class TickerQuote(
    val marketCode: String = "",
    val tradePrice: Double = 0.0,
    val prevClosingPrice: Double = 0.0,
    val highPrice: Double = 0.0,
    val lowPrice: Double = 0.0,
    val buyVolume: Double = 0.0,
    val sellVolume: Double = 0.0,
    val strengthUnavailable: Boolean = false,
) : Quote()
