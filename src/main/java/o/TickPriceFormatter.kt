package o

import common.AssetPriceFormatter

/** The price formatter of a crypto market, by the currency it is quoted in (KRW of KRW-BTC). */
object TickPriceFormatter {
    fun create(market: String): AssetPriceFormatter =
        AssetPriceFormatter.fromName(market.substringBefore('-'))
}
